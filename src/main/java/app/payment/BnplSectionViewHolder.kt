/*
 * Binds one BnplGraphSection to an image, showing the current-payment section drawable when
 * isCurrentPayment is true and the plain section drawable otherwise.
 */
package app.payment

import spay.sdk.R

internal class BnplSectionViewHolder(private val binding: ImageBinding) :
    BaseViewHolder2<BnplGraphSection>(binding) {

    override fun bindState(state: BnplGraphSection) {
        val isCurrentPayment = state.isCurrentPayment
        binding.spaySribgsSection.bindDrawable(
            drawableResOverride = if (isCurrentPayment) {
                R.drawable.spay_ic_bnpl_payment_current_section
            } else {
                R.drawable.spay_ic_bnpl_payment_section
            },
        )
    }
}
