/*
 * Registers the document picker on the support send view at construction and forwards each picked
 * Uri to the entry point; callers start the picker through launcher.
 */
package ru.callelia.mobile.presentation.support.supportsend

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

class StorageAccessFrameworkInteractor(
    private val fileSelectionEntryPoint: FileSelectionEntryPoint
) {

    val launcher: ActivityResultLauncher<SelectFileParams> = fileSelectionEntryPoint.getSupportSendView().registerForActivityResult(
        SelectFileResultContract()
    ) { uri: Uri? ->
        uri?.let {
            fileSelectionEntryPoint.onFileSelected(uri)
        }
    }
}
