/*
 * Starts a SberPay payment for the selected services and publishes the outcome to the view model's
 * observers. It turns the loading flag on and rebuilds the shared uslsDtos list from the selected
 * services. It then derives a type token from the first entry's merchant, requests a link with a
 * fresh auth token and turns the loading flag off. A successful response with data becomes
 * SberPayData in mutableUiState, and a failed one goes to postError.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.state.LoadingState

internal suspend fun PaymentViewModel.sberPayPaymentBody() {
    withContext(Dispatchers.Main) {
        stateLiveData.value = Event(LoadingState.Progress(true))
    }

    // The account number and e-mail are read once here, before the list is rebuilt, and go into
    // the request as read.
    val localAccountNumber = accountNumber
    val localEmail = email

    // The list is cleared first so that entries from an earlier run do not go into this request.
    uslsDtos.clear()

    for (paymentService in paymentServices) {
        if (paymentService.selected) {
            val uslsDto = Payment.UslsDto(
                paymentService.name,
                paymentService.codeInBilling,
                paymentService.amountCents,
                paymentService.amountBillsCents,
                paymentService.amount.toFloat(),
                paymentService.amountBills.toFloat()
            )

            // Takes the first merchant that does not start with "sbp" in any letter case; if there
            // is none, the entry gets an empty string.
            val payableMerchant = paymentService.payableMerchants.firstOrNull {
                !it.lowercase().startsWith("sbp")
            }
            uslsDto.payableMerchant = payableMerchant ?: ""
            uslsDtos.add(uslsDto)
        }
    }

    val listPayableMerchant = uslsDtos[0].payableMerchant

    // Only the first entry's merchant sets the token: "shop_main" gives "sberpay_main_rest", and a
    // name without an underscore gives "sberpay_rest".
    val getTypeToken = if (listPayableMerchant.contains("_") && listPayableMerchant.split("_")
            .isNotEmpty()
    ) "sberpay_${listPayableMerchant.split("_").last()}" + "_rest" else "sberpay_rest"

    val request = Payment.SberPayRequest(localAccountNumber, getTypeToken, uslsDtos, localEmail)

    val response = getSberPayLinkUseCase(
        getAuthTokenUseCase(),
        request
    )

    withContext(Dispatchers.Main) {
        stateLiveData.value = Event(LoadingState.Progress(false))
    }

    // When result is true but data is null, nothing is published beyond clearing the loading flag.
    if (response.result) {
        response.data?.let { it ->
            withContext(Dispatchers.Main) {
                mutableUiState.value = Event(
                    PaymentViewModel.PaymentUiState.SberPayData(
                        apiKey = it.apiKey,
                        merchantLogin = it.merchantLogin,
                        bankInvoiceId = it.externalParams.sbolBankInvoiceId,
                        orderNumber = it.orderNo
                    )
                )
            }
        }
    } else {
        postError(
            response.errorCode.toString(),
            response.errorText ?: "Пожалуйста, попробуйте позднее."
        )
    }
}
