package ru.callelia.mobile.presentation.ereceipt

import android.view.View

/**
 * Click handler, set in onViewCreated, that closes the single date selector dialog.
 */
class ReceiptSingleDateCancelClick(
    private val dialog: ReceiptSingleDateSelectorDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Closes without reading or validating the input.
        dialog.dismiss()
    }

}
