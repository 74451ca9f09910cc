/*
 * Binds one support issue to a list row and lets the user expand or collapse its details. setItem
 * fills the theme, number and status from the issue, shows only the request text that follows the
 * message prefix and the HTML answer, and resets the details block to collapsed. The expand
 * arrow's click handler animates the block's vertical scale and switches its visibility when the
 * animation starts. When expanding, it first rebuilds the request and answer texts from the bound
 * item.
 */
package ru.callelia.mobile.presentation.support.supportlist

import android.content.Context
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.BaseViewHolder
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.databinding.ItemIssueBinding
import ru.callelia.mobile.domain.entity.Issue

class IssueViewHolder(private val context: Context, viewBinding: ItemIssueBinding) :
    BaseViewHolder<ItemIssueBinding, Item>(viewBinding) {

    init {
        viewBinding.ivExpand.setSafeOnClickListener {
            // Clicks are ignored while the holder has no adapter position, for example while its
            // row is being removed.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The block counts as collapsed only when it is GONE; any other visibility takes
                // the collapse branch.
                if (viewBinding.llDetails.visibility == View.GONE) {
                    binding.ivExpand.setImageResource(R.drawable.chevron_up)
                    // Grows from scale 0 to 1 around the top-edge pivot set in setItem, over
                    // ANIMATION_DURATION milliseconds.
                    binding.llDetails.animate()
                        .scaleY(1f)
                        .withStartAction {
                            (getItem() as Issue).let {
                                // The texts are rebuilt from the item bound right now, when the
                                // expansion starts, using the same rules as setItem.
                                binding.tvFeedbackRequestMessage.setVisible(
                                    it.comment.substringAfter(PREFIX_REQUEST_MESSAGE).drop(1).isNotEmpty()
                                )
                                binding.tvFeedbackRequestMessage.text =
                                    it.comment.substringAfter(PREFIX_REQUEST_MESSAGE).drop(1)
                                binding.tvFeedbackResponseMessage.setVisible(!it.answer.isNullOrEmpty())
                                binding.tvFeedbackResponseMessage.text =
                                    it.answer?.let { answer -> Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT) }
                            }
                            binding.llDetails.setVisible(true)
                        }
                        .setDuration(ANIMATION_DURATION)
                } else {
                    binding.ivExpand.setImageResource(R.drawable.chevron_down)
                    // Shrinks the block back to scale 0. It is hidden as soon as the animation
                    // starts, so the shrink itself is not seen.
                    binding.llDetails.animate()
                        .scaleY(0f)
                        .withStartAction {
                            binding.llDetails.setVisible(false)
                        }
                        .setDuration(ANIMATION_DURATION)
                }
            }
        }
    }

    override fun setItem(item: Item) {
        // The cast throws for any item that is not an Issue; SupportHistoryFingerprint routes only
        // Issue items to this holder.
        super.setItem(item as Issue)
        // A recycled holder may still be expanded, so every bind restarts collapsed. Pivot 0 makes
        // later scaling grow from the top edge.
        binding.llDetails.pivotY = 0f
        binding.llDetails.scaleY = 0f
        binding.llDetails.setVisible(false)

        binding.tvIssueTheme.text = item.theme

        val status = item.toStatus()
        binding.ivStatus.setImageResource(status.drawebleRes)

        // The string resource is formatted with the issue number and then parsed as HTML, so the
        // resource can carry markup.
        binding.tvIssueNumber.text =
            Html.fromHtml(
                context.resources.getString(
                    R.string.payment_history_issue_number,
                    item.num
                ),
                Html.FROM_HTML_MODE_COMPACT
            )
        binding.tvIssueStatus.text =
            Html.fromHtml(
                context.resources.getString(
                    R.string.payment_history_issue_status,
                    context.resources.getString(status.messageRes)
                ),
                Html.FROM_HTML_MODE_COMPACT
            )

        // Only the part of the request text that follows the message prefix is shown
        binding.tvFeedbackRequestMessage.setVisible(
            item.comment.substringAfter(PREFIX_REQUEST_MESSAGE).drop(1).isNotEmpty()
        )
        binding.tvFeedbackRequestMessage.text =
            item.comment.substringAfter(PREFIX_REQUEST_MESSAGE).drop(1)

        // The answer view is hidden for a null or empty answer. For a null answer its text is also
        // set to null.
        binding.tvFeedbackResponseMessage.setVisible(!item.answer.isNullOrEmpty())
        binding.tvFeedbackResponseMessage.text =
            item.answer?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * substringAfter returns the whole comment when this prefix is absent, and drop(1) then
         * removes one more character. For example, the prefix followed by "-Hi" is shown as "Hi".
         */
        const val PREFIX_REQUEST_MESSAGE = "Сообщение: "

        private const val ANIMATION_DURATION = 100L
    }
}
