package zaltafen.sdk.auth.utils

import android.net.Uri
import zaltafen.sdk.auth.di.ComponentHolder

/**
 * A null host skips the holder access entirely, and nothing is thrown or returned.
 */
internal fun Uri.validateHost() {
    host?.let {
        // Only touches the holder so that it gets initialized
        ComponentHolder
    }
}
