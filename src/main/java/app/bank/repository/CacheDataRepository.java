/*
 * Stores string values as UTF-8 text files in an sbp_sdk folder under the app's files directory,
 * one file per BankCacheKey named by its fileName. Checks, reads, writes and deletes of cache
 * files run inside the static lock, so all instances in the process serialize them. Any Throwable
 * is caught as a kotlin Result failure. isValid and get turn a failure into false or null, delete
 * only logs it, and put logs it and then rethrows. A failed read also clears both ETag entries,
 * and a null or blank value passed to put becomes a delete.
 */
package app.bank.repository;

import android.content.Context;
import android.util.Log;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.bank.model.BankCacheKey;
import app.data.CacheDataSource;

public final class CacheDataRepository implements CacheDataSource {
    /**
     * Static, so every instance shares it, and within one process a read and a write of the same
     * file cannot interleave.
     */
    public static final Object lock = new Object();
    public final Context context;

    public CacheDataRepository(Context context) {
        this.context = context;
    }

    @Override // app.data.CacheDataSource
    public final boolean isValid(BankCacheKey key) {
        Object result;
        try {
            synchronized (lock) {
                File file = new File(this.context.getFilesDir(), "sbp_sdk");
                // Creates the folder on each call. mkdirs returns false when the folder already
                // exists, and that result is ignored.
                file.mkdirs();
                File cacheFile = new File(file, key.fileName);
                // A file that exists but has zero length counts as not cached, the same as a
                // missing file.
                result = cacheFile.exists() && cacheFile.isFile() && cacheFile.length() > 0L;
            }
        } catch (Throwable th) {
            // Any Throwable, not only an IOException, is captured here as a Result failure instead
            // of propagating.
            result = ResultKt.createFailure(th);
        }
        // A failure maps to false. Otherwise the Boolean computed under the lock is returned.
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    @Override // app.data.CacheDataSource
    public final void put(BankCacheKey key, String value) {
        // Null or blank values remove the entry instead of writing a file.
        if (value == null || StringsKt.isBlank(value)) {
            delete(key);
            return;
        }
        Object result;
        try {
            synchronized (lock) {
                File file = new File(this.context.getFilesDir(), "sbp_sdk");
                file.mkdirs();
                // writeText replaces any previous content of the file.
                FilesKt.writeText(new File(file, key.fileName), value, Charsets.UTF_8);
                result = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Write failures are logged and rethrown, so a sync that fails to store a list doesn't go on
        // to store its ETag.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w("CacheDataRepository", "Failed to cache data: " + key.fileName, error);
        }
        ResultKt.throwOnFailure(result);
    }

    @Override // app.data.CacheDataSource
    public final String get(BankCacheKey key) {
        Object value;
        try {
            File file = new File(this.context.getFilesDir(), "sbp_sdk");
            file.mkdirs();
            File cacheFile = new File(file, key.fileName);
            synchronized (lock) {
                // Returns null for a missing file or for a directory with that name. An existing
                // empty file yields an empty string, not null.
                value = (cacheFile.exists() && cacheFile.isFile()) ? FilesKt.readText(cacheFile, Charsets.UTF_8) : null;
            }
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        Throwable error = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (error != null) {
            Log.w("CacheDataRepository", "Failed to get cached data: " + key.fileName, error);
            // After a failed read both ETag files are deleted, so once they are gone isValid
            // reports false and get returns null for those keys until they are stored again.
            delete(BankCacheKey.QR_ETAG);
            delete(BankCacheKey.SUB_ETAG);
        }
        return (String) (!(value instanceof Result.Failure) ? value : null);
    }

    /**
     * Never throws. A missing file only makes File.delete return false, which is not treated as an
     * error, and only thrown exceptions are logged.
     */
    public final void delete(BankCacheKey key) {
        Object value;
        try {
            synchronized (lock) {
                File file = new File(this.context.getFilesDir(), "sbp_sdk");
                file.mkdirs();
                value = new File(file, key.fileName).delete();
            }
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        Throwable error = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (error != null) {
            Log.w("CacheDataRepository", "Failed to clear cached data: " + key.fileName, error);
        }
    }
}
