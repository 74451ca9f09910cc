/*
 * Lets the file picker hand back a chosen Uri and reach SupportSendView.
 */
package ru.callelia.mobile.presentation.support.supportsend

import android.net.Uri

interface FileSelectionEntryPoint {

    fun onFileSelected(uri: Uri?)

    fun getSupportSendView(): SupportSendView
}
