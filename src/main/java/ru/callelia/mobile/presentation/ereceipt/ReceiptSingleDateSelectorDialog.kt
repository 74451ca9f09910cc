package ru.callelia.mobile.presentation.ereceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.callelia.mobile.R
import ru.callelia.mobile.databinding.DReceiptSingleDateBinding

/**
 * Asks for one month as "MM/yyyy": OK checks it (ReceiptSingleDateConfirmClick), Cancel closes
 * (ReceiptSingleDateCancelClick), and typing clears the error (TextWatcher).
 */
class ReceiptSingleDateSelectorDialog : DialogFragment() {
    lateinit var binding: DReceiptSingleDateBinding

    val dateValidator = MonthYearValidator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DReceiptSingleDateBinding.bind(inflater.inflate(R.layout.d_receipt_single_date, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val confirm = ReceiptSingleDateConfirmClick(this)
        val cancel = ReceiptSingleDateCancelClick(this)
        binding.actionOk.setOnClickListener { confirm(it) }
        binding.actionCancel.setOnClickListener { cancel(it) }
        binding.textFieldDate.addTextChangedListener(ReceiptSingleDateSelectorDialogTextWatcher(this))
    }

    /** A date is valid as "MM/yyyy" with a month from 01 to 12. */
    class MonthYearValidator {
        fun isValid(date: String): Boolean = Regex("(0[1-9]|1[0-2])/\\d{4}").matches(date)
    }
}
