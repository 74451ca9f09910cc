package ru.callelia.mobile.presentation.documents

import android.content.DialogInterface

/**
 * The cancel/no button of the app's small dialogs (documents, receipt, card deletion, SMS code).
 * Every kind closes its dialog and does nothing else.
 */
class DialogButtonListener(private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
