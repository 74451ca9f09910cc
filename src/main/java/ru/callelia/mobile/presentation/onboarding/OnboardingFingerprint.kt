/*
 * Plugs onboarding pages into the fingerprint adapter. It claims OnboardingModel items, uses the
 * item_onboarding layout id as the view type, inflates that layout into an OnboardingViewHolder
 * that carries the close callback, and supplies the diff rules for comparing pages.
 */
package ru.callelia.mobile.presentation.onboarding

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.ItemOnboardingBinding

class OnboardingFingerprint(private val onCloseViewClicked: () -> Unit) :
    ItemFingerprint<ItemOnboardingBinding, Item> {

    override fun matches(item: Item): Boolean =
        item is OnboardingModel

    override fun getViewType(): Int =
        R.layout.item_onboarding

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemOnboardingBinding, Item> =
        OnboardingViewHolder(parent.context, ItemOnboardingBinding.bind(inflater.inflate(R.layout.item_onboarding, parent, false)), onCloseViewClicked)

    /**
     * The cast is unchecked, so it holds only while matches lets no item but an OnboardingModel
     * reach this callback.
     */
    override fun getDiffCallback(): DiffUtil.ItemCallback<Item> =
        @Suppress("UNCHECKED_CAST") (diffUtil as DiffUtil.ItemCallback<Item>)

    private val diffUtil: DiffUtil.ItemCallback<OnboardingModel> = object : DiffUtil.ItemCallback<OnboardingModel>() {
        override fun areItemsTheSame(oldItem: OnboardingModel, newItem: OnboardingModel): Boolean {
            // Data-class equality compares only pageIndex, so two OnboardingModel(2) instances
            // count as the same item.
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: OnboardingModel, newItem: OnboardingModel): Boolean {
            return oldItem.pageIndex == newItem.pageIndex
        }

    }

}
