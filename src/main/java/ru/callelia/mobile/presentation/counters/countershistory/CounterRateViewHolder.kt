/*
 * Fills one counter history card from a RateDataItemModel and hosts a nested list of its monthly
 * rates, fed through its own FingerprintAdapter built with RateItemFingerprint. The init block
 * wires the nested adapter and the expand/collapse toggle once per holder. setItem then runs on
 * each bind and writes the title, the tariff rows, the month total and the monthly list, in that
 * order.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemCounterHistoryBinding
import ru.callelia.mobile.domain.entity.RateDataItemModel

internal class CounterRateViewHolder(
    private val context: Context,
    binding: ItemCounterHistoryBinding
) : BaseViewHolder<ItemCounterHistoryBinding, Item>(binding) {

    /**
     * Created on first access, which is the init block assigning it to the nested list; NONE
     * applies no synchronization to that first access.
     */
    private val ratesAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(RateItemFingerprint()))
    }

    init {
        // Item animations are turned off for the nested list, so a newly submitted monthly list is
        // redrawn without the default change animations.
        binding.ratesList.itemAnimator = null

        binding.ratesList.adapter = ratesAdapter

        // Expands or collapses the monthly rates list
        binding.layoutRatesDetails.setSafeOnClickListener {
            // The list's current visibility decides the direction: GONE expands, and any other
            // state, VISIBLE or INVISIBLE, collapses.
            when (binding.ratesList.visibility) {
                View.GONE -> {
                    // Clicks on a holder that is no longer bound to an adapter position are
                    // ignored.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        binding.arrow.setImageResource(R.drawable.double_arrow_down)
                        // withStartAction makes the list VISIBLE as the 100 ms animation starts,
                        // so it is shown while scaleY grows back to 1.
                        binding.ratesList
                            .animate()
                            .scaleY(1f)
                            .withStartAction { binding.ratesList.visibility = View.VISIBLE }
                            .setDuration(100)
                    }
                }
                else -> {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        binding.arrow.setImageResource(R.drawable.double_arrow_up)
                        // On collapse the list becomes GONE as the animation starts, so the
                        // scale-down to 0 is not seen; the kept scale of 0 is undone by the next
                        // expand.
                        binding.ratesList
                            .animate()
                            .scaleY(0f)
                            .withStartAction { binding.ratesList.visibility = View.GONE }
                            .setDuration(100)
                    }
                }
            }
        }
    }

    override fun setItem(item: Item) {
        // The cast holds because CounterRateFingerprint matches only RateDataItemModel.
        val counterItem = item as RateDataItemModel
        super.setItem(counterItem)
        binding.titleText.text = counterItem.title
        // Only the tariff codes T, T1, T2 and T3 are shown and any other code is skipped. If a
        // code repeats, the later entry's value is shown. All layouts are hidden first and only
        // those for present codes are switched on.
        binding.layoutT.setVisible(false)
        binding.layoutT1.setVisible(false)
        binding.layoutT2.setVisible(false)
        binding.layoutT3.setVisible(false)
        counterItem.lastRates.forEach {
            when (it.rateTitle) {
                "T" -> {
                    binding.layoutT.setVisible(true)
                    binding.valueT.text = it.rateAmount
                }
                "T1" -> {
                    binding.layoutT1.setVisible(true)
                    binding.valueT1.text = it.rateAmount
                }
                "T2" -> {
                    binding.layoutT2.setVisible(true)
                    binding.valueT2.text = it.rateAmount
                }
                "T3" -> {
                    binding.layoutT3.setVisible(true)
                    binding.valueT3.text = it.rateAmount
                }
            }
        }
        // The total is turned into text with toString and passed as the argument of the
        // current_month_amount string resource.
        binding.monthAmountText.text = context.getString(R.string.current_month_amount, counterItem.fullAmountFromAllDates.toString())
        // toList hands the nested adapter a new list instance rather than the model's own
        // collection.
        ratesAdapter.submitList(counterItem.monthRatesList.toList())
    }

    /**
     * Only casts and forwards to the base bind; any payload handling is left to BaseViewHolder.
     */
    override fun bind(item: Item, payloads: MutableList<Any>) {
        val counterItem = item as RateDataItemModel
        super.bind(counterItem, payloads)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
