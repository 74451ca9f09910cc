/*
 * Clears the date field's error on every text change, so the message set by the confirm handler
 * disappears as soon as the user edits the date. The other two callbacks do nothing.
 */
package ru.callelia.mobile.presentation.ereceipt

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher for the receipt's single date selector dialog.
 */
class ReceiptSingleDateSelectorDialogTextWatcher(private val dialog: ReceiptSingleDateSelectorDialog) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        dialog.binding.layoutInputDate.error = ""
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
