/*
 * Keeps two bank lists, sub and QR, in a local cache in step with a server, using stored ETags for
 * conditional fetches, and then preloads each listed bank's logo into Glide's disk cache. Each
 * sync method switches to the injected dispatcher, reads its stored ETag and fetches its list. On
 * success it stores the body and the new ETag, then runs the matching logo helper. The helpers
 * parse whatever the cache holds under their key, so they must run after the body is stored.
 * Errors are logged and returned as false instead of being thrown.
 */
package app.bank.repository

import android.content.Context
import android.util.Log
import app.api.ConditionalHttpApi
import app.bank.model.BankCacheKey
import app.data.SyncDataSource
import app.data.CacheDataSource
import api.request.parseBankList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SyncDataRepository(private val context: Context, private val membersApi: ConditionalHttpApi,
                                  private val cacheStore: CacheDataSource, private val dispatcher: CoroutineDispatcher,
                                  private val gson: Gson) : SyncDataSource
{
    companion object
    {
        /**
         * The bank dictionaries' server: the system property [SBP_URL_PROPERTY], else a server on
         * this machine. Read on every sync.
         */
        const val SBP_URL_PROPERTY = "callelia.sbp.url"
        // The sync paths are appended with no leading slash, so a value set in the property needs
        // its own trailing slash.
        private val baseUrl: String get() = System.getProperty(SBP_URL_PROPERTY) ?: "http://127.0.0.1:8080/"
    }

    // Does nothing when QR_BANKS is absent. Each logo load is wrapped on its own, so one failing
    // URL only logs and the rest still preload.
    private fun cacheQrLogos()
    {
        // Stores the loaded images on disk so later loads of the same URLs can come from the
        // cache.
        val logoOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val qrJsonString = cacheStore.get(BankCacheKey.QR_BANKS)
        val parsedQrBanks = qrJsonString?.let { it.parseBankList(gson) }
        parsedQrBanks?.forEach { bankConfig ->
            try
            {
                // preload() starts the fetch with no view as target; the method returns without
                // waiting for it.
                Glide.with(context).asBitmap().load(bankConfig.logoURL).apply(logoOptions).preload()
            }
            catch (e: Throwable)
            {
                Log.i("SyncDataRepository", "Failed to cache the logo for the ${bankConfig.bankName}", e)
            }
        }
    }

    // Works like cacheQrLogos but reads the SUB_BANKS entry that syncSubBanks stores.
    private fun cacheSubLogos()
    {
        val logoOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val subJsonString = cacheStore.get(BankCacheKey.SUB_BANKS)
        val parsedSubBanks = subJsonString?.let { it.parseBankList(gson) }
        parsedSubBanks?.forEach { bankConfig ->
            try
            {
                Glide.with(context).asBitmap().load(bankConfig.logoURL).apply(logoOptions).preload()
            }
            catch (e: Throwable)
            {
                Log.i("SyncDataRepository", "Failed to cache the logo for the ${bankConfig.bankName}", e)
            }
        }
    }

    // Returns true when a new list was stored or the server answered 304, and false for any other
    // status or thrown error. The stored ETag is null on a first run and goes to fetchPage as is.
    override suspend fun syncSubBanks(): Boolean = withContext(dispatcher) {
        try
        {
            val currentEtag = cacheStore.get(BankCacheKey.SUB_ETAG)
            val response = membersApi.fetchPage("${baseUrl}sub/proxyapp/c2bmembers.json", currentEtag)
            if (response.isSuccessful)
            {
                cacheStore.put(BankCacheKey.SUB_BANKS, response.body())
                // The lookup gives null when the server sends no ETag, and that null is passed to
                // put unchanged.
                val newEtag = response.headers()["ETag"]

                cacheStore.put(BankCacheKey.SUB_ETAG, newEtag)

                // Runs after the put, so the helper parses the body just stored rather than the
                // previous one.
                cacheSubLogos()
                true
            }
            // 304 Not Modified: the cached list is still current
            else response.code() == 304
        }
        catch (e: Throwable)
        {
            // The catch takes any Throwable, including coroutine cancellation, and callers see
            // only false.
            Log.w("SyncDataRepository", "Failed to sync sub data", e)
            false
        }
    }

    // Follows syncSubBanks step for step, but calls fetchPageFallback and uses the QR cache keys.
    override suspend fun syncQrBanks(): Boolean = withContext(dispatcher) {
        try
        {
            val currentEtag = cacheStore.get(BankCacheKey.QR_ETAG)
            val response = membersApi.fetchPageFallback("${baseUrl}qr/proxyapp/c2bmembers.json", currentEtag)
            if (response.isSuccessful)
            {
                cacheStore.put(BankCacheKey.QR_BANKS, response.body())
                val newEtag = response.headers()["ETag"]

                cacheStore.put(BankCacheKey.QR_ETAG, newEtag)

                cacheQrLogos()
                true
            }
            // 304 Not Modified: the cached list is still current
            else response.code() == 304
        }
        catch (e: Throwable)
        {
            Log.w("SyncDataRepository", "Failed to sync qr data", e)
            false
        }
    }
}
