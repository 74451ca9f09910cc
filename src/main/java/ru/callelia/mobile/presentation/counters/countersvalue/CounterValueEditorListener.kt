/*
 * Turns the keyboard Done action on the value field into a callback carrying the typed text and
 * the bound counter's rate, factory number and billing service.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import ru.callelia.mobile.databinding.ItemCounterValueBinding
import ru.callelia.mobile.domain.entity.CounterDataModel

class CounterValueEditorListener(
    val holder: CounterValueViewHolder,
    val binding: ItemCounterValueBinding
): TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val currentValue = binding.newValueInput.text.toString()
            // A null rate yields the text "null" here, since toString is called on the nullable
            // result.
            val rate = (holder.getItem() as CounterDataModel).rate?.rateNumber.toString()
            val counterFactoryNumber = (holder.getItem() as CounterDataModel).factoryNumber
            val rateName = (holder.getItem() as CounterDataModel).rate?.rateName.toString()
            val service = (holder.getItem() as CounterDataModel).numberOfServiceForBilling
            holder.newValueRegistered.onNewValue(currentValue, rate, counterFactoryNumber, rateName, service)
        }
        // Returning false leaves the action unconsumed, so default Done handling still runs.
        return false
    }
}
