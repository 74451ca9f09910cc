/*
 * Binds one FaqSubcategory to its row by setting the question, hiding the description and
 * rendering the answer from HTML. Each bind resets these views, so a recycled row keeps nothing
 * from its previous item.
 */
package ru.callelia.mobile.presentation.faq

import android.text.Html


import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemFaqSubcategoryBinding
import ru.callelia.mobile.domain.entity.FaqSubcategory

class FaqSubcategoryViewHolder(binding: ItemFaqSubcategoryBinding) :
    BaseViewHolder<ItemFaqSubcategoryBinding, Item>(binding) {

    override fun setItem(item: Item) {
        // Any Item that is not a FaqSubcategory throws ClassCastException here.
        item as FaqSubcategory
        super.setItem(item)
        binding.question.text = item.question
        binding.description.setVisible(false)
        binding.answer.text = Html.fromHtml(item.answer, Html.FROM_HTML_MODE_COMPACT)
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
