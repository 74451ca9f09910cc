/*
 * Switches the sheet's icon background by the emitted flag: true shows the error drawable and
 * false the successful one. It throws when the view binding is absent.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.R

internal class BackgroundCollector(private val fragment: BottomSheetFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val backgroundId = if (value) R.drawable.bg_sdk_error else R.drawable.bg_sdk_successful
        val binding = fragment.viewBinding
            ?: throw IllegalStateException("Trying to access viewBinding outside of lifecycle")
        ImageViewUtils.bindDrawable(binding.iconView, backgroundId)
    }
}
