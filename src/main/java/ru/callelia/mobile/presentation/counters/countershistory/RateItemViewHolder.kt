/*
 * Fills one monthly rate row from a MonthRatesModel with its date, total amount and the values of
 * tariffs T to T3, each with a unit label. setItem hides all four tariff layouts and then walks
 * the month's rates, showing a layout for each recognised code, so a reused row never keeps a
 * tariff from its previous item. Codes other than T, T1, T2 and T3 are skipped.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.content.Context
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemRateDetailsBinding
import ru.callelia.mobile.domain.entity.MonthRatesModel
import ru.callelia.mobile.domain.ext.formatDateTime

internal class RateItemViewHolder(
    private val context: Context,
    binding: ItemRateDetailsBinding
) : BaseViewHolder<ItemRateDetailsBinding, Item>(binding) {

    /**
     * The unit labels are read once from the freshly inflated layout, before setItem overwrites
     * them. Keeping the originals means the current_unit formatting always wraps the plain label
     * and never an already formatted one when the holder is reused.
     */
    private val unitTextT = binding.unitT.text
    private val unitTextT1 = binding.unitT1.text
    private val unitTextT2 = binding.unitT2.text
    private val unitTextT3 = binding.unitT3.text

    override fun setItem(item: Item) {
        // The cast holds because RateItemFingerprint matches only MonthRatesModel.
        val rateItem = item as MonthRatesModel
        super.setItem(rateItem)
        // Shown as two-digit day and month and a four-digit year, separated by dots.
        binding.dateText.text = rateItem.date.formatDateTime("dd.MM.yyyy")
        // All layouts are hidden before the loop, and only the codes present in this month are
        // switched back on.
        binding.layoutT.setVisible(false)
        binding.layoutT1.setVisible(false)
        binding.layoutT2.setVisible(false)
        binding.layoutT3.setVisible(false)
        rateItem.allRatesByMonth.forEach { rate ->
            binding.amountText.text = rate.fullAmount
            when (rate.rateTitle) {
                "T" -> {
                    binding.layoutT.setVisible(true)
                    binding.valueT.text = rate.rateAmount
                    // The rate carries no unit, so the layout's own unit text goes into the
                    // current_unit string resource.
                    binding.unitT.text = context.getString(R.string.current_unit, unitTextT)
                }
                "T1" -> {
                    binding.layoutT1.setVisible(true)
                    binding.valueT1.text = rate.rateAmount
                    binding.unitT1.text = context.getString(R.string.current_unit, unitTextT1)
                }
                "T2" -> {
                    binding.layoutT2.setVisible(true)
                    binding.valueT2.text = rate.rateAmount
                    binding.unitT2.text = context.getString(R.string.current_unit, unitTextT2)
                }
                "T3" -> {
                    binding.layoutT3.setVisible(true)
                    binding.valueT3.text = rate.rateAmount
                    binding.unitT3.text = context.getString(R.string.current_unit, unitTextT3)
                }
            }
        }
    }
}
