/*
 * Reports whether an installed app can open a deep link by resolving a view intent against the
 * package manager. On Android 11 and later, package visibility can hide handlers, so without the
 * query-all-packages permission it returns unknown rather than not resolved.
 */
package api.request

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import deeplink.DeepLinkStatus

internal class PackageDeepLinkResolver(private val context: Context) : DeepLinkResolver {

    override fun resolve(deepLink: String): DeepLinkStatus {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A permission check that throws counts as not granted.
            val isGranted = runCatching {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.QUERY_ALL_PACKAGES
                ) == PackageManager.PERMISSION_GRANTED
            }.getOrDefault(false)
            if (!isGranted) {
                return DeepLinkStatus.UNKNOWN
            }
        }
        return if (Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).resolveActivity(context.packageManager) != null) {
            DeepLinkStatus.RESOLVED
        } else {
            DeepLinkStatus.NOT_RESOLVED
        }
    }
}
