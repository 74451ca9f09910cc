/*
 * Binds an onboarding item to its page view. Each bind fills the title, description and image from
 * the page's resource ids, and the close view forwards clicks to the constructor callback.
 */
package ru.callelia.mobile.presentation.onboarding

import android.content.Context
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemOnboardingBinding

class OnboardingViewHolder(
    private val context: Context,
    binding: ItemOnboardingBinding,
    private val onCloseViewClicked: () -> Unit
): BaseViewHolder<ItemOnboardingBinding, Item>(binding) {

    init {
        // Set once per holder in init, so when the holder is rebound to another page it keeps the
        // same listener.
        binding.closeView.setSafeOnClickListener {
            onCloseViewClicked()
        }
    }

    override fun setItem(item: Item) {
        // Casts for the smart cast, and throws ClassCastException for any other Item type.
        item as OnboardingModel
        super.setItem(item)
        binding.title.text = context.getString(item.toPageData().title)
        binding.description.text = context.getString(item.toPageData().text)
        binding.image.setImageResource(item.toPageData().imgSrc)
    }

}
