/*
 * Attachment row item holding display name, size text and the Support.SupportFile; equality
 * compares all three.
 */
package ru.callelia.mobile.presentation.support.supportsend

import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.data.remote.model.Support

data class FileAttachmentModel(
    var name: String,
    var size: String,
    var supportFile: Support.SupportFile
) : Item
