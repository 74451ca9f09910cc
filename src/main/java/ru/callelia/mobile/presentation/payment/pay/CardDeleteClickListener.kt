/*
 * Handles a dialog button press by getting the fragment's payment view model and, unless it is
 * loading, launching deletion of the held card in that view model's scope.
 */
package ru.callelia.mobile.presentation.payment.pay

import android.content.DialogInterface

import kotlinx.coroutines.launch

import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

class CardDeleteClickListener(
    private val fragment: TabPaymentFragment,
    private val item: MerchantPaymentMethod

) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.getPaymentViewModel().let { viewModel ->
            if (!viewModel.loading)
                // Any button index triggers this, and presses while loading do nothing.
                viewModel.scope.launch {
                    viewModel.cardDeleteLauncher(item)
                }
        }

    }
}
