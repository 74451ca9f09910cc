/*
 * Binds one meter reading row and turns user actions on it into callbacks. The init block wires
 * listeners once per holder: the header toggles the values panel with a short scale animation, the
 * remove button reports rate name and counter id, the add icon copies the last reading into the
 * input, and two text watchers store typed text in the model and clear the error. Their handlers
 * read the current model through getItem(). setItem restores input text, expand state and
 * validation error from the model, so a recycled row shows its own data.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemCounterValueBinding
import ru.callelia.mobile.domain.entity.CounterDataModel
import ru.callelia.mobile.domain.ext.formatDateTime

class CounterValueViewHolder(
    binding: ItemCounterValueBinding,
    context: Context,
    val onCounterInfoClicked: GeneralCallback<CounterDataModel>,
    val onAddCounterValuesSubmitViewStateUpdated: GeneralCallback<Boolean>,
    val newValueRegistered: CounterInputCallback,
    val onRemoveLastRates: GeneralCallback2<String, String>, // Удаление последних показаний
    val onSaveCounterPosition: GeneralCallback<Int>
) : BaseViewHolder<ItemCounterValueBinding, Item>(binding) {

    init {
        // Make details visible or not
        binding.layoutCounterValueHeader.setSafeOnClickListener {
            // adapterPosition is NO_POSITION while the holder has no adapter position, so clicks
            // in that state are ignored.
            when (adapterPosition) {
                RecyclerView.NO_POSITION -> return@setSafeOnClickListener
                else -> {
                    with(binding) {
                        // Open or closed is decided from layoutValues' current visibility, not
                        // from the model's visible flag.
                        if (layoutValues.visibility == View.GONE) {
                            expandIcon.setImageResource(R.drawable.ic_expand_less)
                            // The animator starts by itself on the next frame; its start action
                            // gets DEFAULT_INDEX (0) when expanding and 1 when collapsing, and
                            // each animation lasts 100 ms.
                            layoutValues.animate()
                                .scaleY(1f)
                                .withStartAction(ValuesVisibilityTask(this@CounterValueViewHolder, DEFAULT_INDEX))
                                .setDuration(100)
                        } else {
                            expandIcon.setImageResource(R.drawable.ic_expand_circle)
                            layoutValues.animate()
                                .scaleY(0f)
                                .withStartAction(ValuesVisibilityTask(this@CounterValueViewHolder, 1))
                                .setDuration(100)
                        }
                    }
                }
            }
        }

        // Remove latest rate
        binding.btnRemoveRates.apply {
            setSafeOnClickListener {
                when (adapterPosition) {
                    RecyclerView.NO_POSITION -> return@setSafeOnClickListener
                    else -> {
                        // Both !! and the cast throw if the item has no rate or no rate name.
                        val rateName = (getItem() as CounterDataModel).rate?.rateName!!
                        val counterId = (getItem() as CounterDataModel).id
                        onRemoveLastRates(rateName, counterId)
                    }
                }
            }
        }

        // Add old value to input field
        binding.addNewCounterValueView.apply {
            // Copies the last reading only when rate.value is non-null; setText then fires the
            // text watchers below, which store the text and register it as a new value.
            setSafeOnClickListener {
                when (adapterPosition) {
                    RecyclerView.NO_POSITION -> return@setSafeOnClickListener
                    else -> {
                        (getItem() as CounterDataModel).rate?.value?.let { binding.newValueInput.setText((getItem() as CounterDataModel).rate?.value!!) }
                    }
                }
            }
        }

        // Handle keyboard editor actions
        val editorListener = CounterValueEditorListener(this, binding)
        binding.newValueInput.apply {
            setOnEditorActionListener(editorListener)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // Text that already matches item.input (as when a row is rebound) sends no
                    // callbacks. Cleared text is stored and registered too, which drops the
                    // row's pending value.
                    val text = s?.toString().orEmpty()
                    if (text == (getItem() as CounterDataModel).input) return
                    (getItem() as CounterDataModel).input = text
                    // This watcher only ever reports true to the submit state; clearing the field
                    // does not report false.
                    if (text.isNotEmpty()) onAddCounterValuesSubmitViewStateUpdated(true)

                    // The model's input is updated before this callback. With a null rate, the
                    // rate number and name arrive as the text "null", because toString is called
                    // on a nullable value.
                    newValueRegistered(text, (getItem() as CounterDataModel).rate?.rateNumber.toString(), (getItem() as CounterDataModel).factoryNumber, (getItem() as CounterDataModel).rate?.rateName.toString(), (getItem() as CounterDataModel).numberOfServiceForBilling)
                }
            })
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Clears the error as soon as the text starts to change; setItem shows it
                    // again from item.validation on the next bind.
                    binding.newValueLayout.isErrorEnabled = false
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    companion object {
        /**
         * Start action index used when the values panel expands.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun setItem(item: Item) {
        val itemData = item as CounterDataModel
        super.setItem(itemData)
        with(binding) {

            addition.text = itemData.note

            // Billing service "0100" selects the electricity icon; any other value falls back to
            // Unknown.
            val type = if (itemData.numberOfServiceForBilling == "0100") CounterType.EL
            else CounterType.Unknown

            counterType.setImageResource(type.iconRes)

            counterSeriesNumber.editText?.setText(itemData.factoryNumber)

            // A row without a rate throws NullPointerException here.
            val rate = item.rate!!

            // The hint joins a fixed prefix with the rate name, so rate name T1 gives "Новое
            // значение T1".
            newValueLayout.editText?.hint = "Новое значение ${rate.rateName}"

            // Check whether Latest Rate Value can be removed or not
            btnRemoveRates.setVisible(rate.canRemove == 1)

            // Bind rate value
            lastRateValue.text = buildString {
                // A value of 1234 yields "1234 (от <date>)" in dd.MM.yyyy format; a null date
                // leaves "1234 (от )".
                append(rate.value)
                append(" (от ")
                append(rate.valueDate?.formatDateTime("dd.MM.yyyy").orEmpty())
                append(")")
            }

            // Only false collapses the panel; any other value expands it.
            when (itemData.visible) {
                // Hide values, show expand icon
                false -> {
                    layoutValues.setVisible(false)
                    expandIcon.setImageResource(R.drawable.ic_expand_circle)
                }
                // Show values, show collapse icon
                else -> {
                    layoutValues.setVisible(true)
                    expandIcon.setImageResource(R.drawable.ic_expand_less)
                }
            }

            // Shows this item's own input, so a recycled row does not keep another counter's text.
            newValueInput.setText(itemData.input)

            // Drops any focus the view kept from the item it showed before.
            newValueInput.clearFocus()

            // A valid result disables the error and blanks its text; otherwise the validation
            // message is shown under the input.
            item.validation.let {validation ->
                if(validation.isValid){
                    newValueLayout.isErrorEnabled = false
                    newValueLayout.error = ""
                }else{
                    newValueLayout.isErrorEnabled = true
                    newValueLayout.error = validation.message
                }
            }
        }
    }

    /**
     * Payloads get no handling of their own here; everything is delegated to the base class.
     */
    override fun bind(item: Item, payloads: MutableList<Any>) {
        super.bind(item, payloads)
    }
}
