/*
 * Exposes a Context together with a set of entries.
 */
package fingerprint.collect;

import android.content.Context;

import java.util.HashSet;

public interface ContextHolder {
    Context getContext();

    HashSet getEntries();
}
