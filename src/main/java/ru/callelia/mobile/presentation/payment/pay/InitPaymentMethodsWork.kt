/*
 * Rebuilds the view model's merchantMethods for one service item, posts a de-duplicated copy, then
 * selects the first entry. The SBP method goes first, the SberPay method follows only while
 * isProcessing, and listed payment methods come last when their merchant is payable.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.PaymentServiceItem

class InitPaymentMethodsWork(
    private val viewModel: PaymentViewModel,
    private val serviceItem: PaymentServiceItem,
) {
  suspend fun run() {
    // Cleared so a repeated run does not append to the old list.
    viewModel.merchantMethods.clear()
    // paymentData must already be set, or this throws.
    val data = viewModel.paymentData!!
    // The payable name is lowercased but merchant.name is not, so only lower-case merchant names
    // match.
    if (data.sbpMerchants.isNotEmpty() && serviceItem.payableMerchants.any { payable ->
        data.sbpMerchants.any { merchant -> merchant.name == payable.lowercase() }
    })
      viewModel.merchantMethods.add(0, viewModel.sbpMethod)
    // SberPay goes right after SBP when SBP is present, otherwise first
    if (viewModel.isProcessing && data.sberMerchants.isNotEmpty() && serviceItem.payableMerchants.any { payable ->
        data.sberMerchants.any { merchant -> merchant.name == payable.lowercase() }
    }) {
      viewModel.merchantMethods.add(
        if (viewModel.merchantMethods.contains(viewModel.sbpMethod)) 1 else 0,
        viewModel.sberPayMethod
      )
    }
    if (!data.paymentMethods.isNullOrEmpty()) {
      data.paymentMethods?.forEach {
        if (serviceItem.payableMerchants.any { payable -> payable.lowercase() == it.merchant.lowercase() }) {
          viewModel.merchantMethods.add(it)
        }
      }
    }
    val methods = viewModel.merchantMethods.distinct()
    withContext(Dispatchers.Main) {
      viewModel.postFilteredMethods(methods)
    }
    withContext(Dispatchers.Main) {
      InitPaymentMethodsSelectFirst(viewModel).run()
    }
    // Reads the list before de-duplication; it must hold at least one method, or this throws.
    val selected = viewModel.merchantMethods[0] as MerchantPaymentMethod
    viewModel.scope.launch {
      SelectPaymentMethodLaunch(viewModel, selected).run()
    }
  }
}
