/*
 * Gives the SDK a storage directory named storage inside the app's files directory.
 */
package app.payment

import android.content.Context
import java.io.File
import zone.bi.mobile.sdk.BmsSdkSettings

internal class StorageSettings(private val context: Context) : BmsSdkSettings {
    override fun getStorageDir(): File = File(context.filesDir, "storage")
}
