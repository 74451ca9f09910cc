/*
 * Binds a BnplPaymentItem into a two-text row built by BnplItemBindingInflater: the resolved
 * amount goes to the title and the optional details to the subtitle.
 */
package app.payment

internal class BnplAmountItemDelegate :
    ViewBindingDelegateAdapter<BnplPaymentItem, TwoTextBinding>(
        inflater = BnplItemBindingInflater,
    ) {
    override fun isForItem(item: Any): Boolean = item is BnplPaymentItem

    /**
     * The type value is the item's hashCode, so equal items share one type.
     */
    override fun BnplPaymentItem.typeOf(): Int = hashCode()

    override fun TwoTextBinding.bind(item: BnplPaymentItem) {
        val context = root.context
        title.text = item.amount.resolve(context)
        item.details?.let { details ->
            subtitle.text = details.resolve(context)
        }
    }
}
