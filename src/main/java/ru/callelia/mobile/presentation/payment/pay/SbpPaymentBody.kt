/*
 * Starts an SBP payment for the selected services, in the same order as the SberPay body: loading
 * on, rebuild the shared uslsDtos list, derive a type token, request a link with a fresh auth
 * token, then loading off. Successful data is passed to showSbpData on Main, and a failed response
 * goes to postError with a fallback message.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.domain.state.LoadingState

internal suspend fun PaymentViewModel.sbpPaymentBody() {
    withContext(Dispatchers.Main) {
        stateLiveData.value = Event(LoadingState.Progress(true))
    }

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

            // Picks the first merchant that starts with "sbp" in any letter case, the reverse of
            // the SberPay filter; if there is none, the entry gets an empty string.
            val payableMerchant = paymentService.payableMerchants.firstOrNull {
                it.lowercase().startsWith("sbp")
            }
            uslsDto.payableMerchant = payableMerchant ?: ""
            uslsDtos.add(uslsDto)
        }
    }

    val listPayableMerchant = uslsDtos[0].payableMerchant

    // For example, "sbp_city" yields "sbp_city_rest", while an empty merchant or one without an
    // underscore yields "sbp_rest".
    val getTypeToken = if (listPayableMerchant.contains("_") && listPayableMerchant.split("_")
            .isNotEmpty()
    ) "sbp_${listPayableMerchant.split("_").last()}" + "_rest" else "sbp_rest"

    // The account number and e-mail are read here, when the request is built.
    val sbpRequest =
        Payment.SBPRequest(accountNumber, email, getTypeToken, uslsDtos)

    val response = getSBPLinkUseCase(
        getAuthTokenUseCase(),
        sbpRequest
    )

    withContext(Dispatchers.Main) {
        stateLiveData.value = Event(LoadingState.Progress(false))
    }

    if (response.result) {
        val informationCards = response.data
        informationCards?.let {
            withContext(Dispatchers.Main) {
                showSbpData(it)
            }
        }
    } else {
        postError(
            response.errorCode.toString(),
            response.errorText ?: "Пожалуйста, попробуйте позднее."
        )
    }
}
