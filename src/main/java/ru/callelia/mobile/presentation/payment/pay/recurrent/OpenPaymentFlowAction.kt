/*
 * Turns a successful link response into a PaymentFlowHandler UI event that carries the link URL,
 * assigned to uiLiveData.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.UrlData

internal class OpenPaymentFlowAction(
    private val viewModel: RecurrentPaymentViewModel,
    private val response: DataResponseResult<UrlData>
) {

    suspend fun execute() {
        // The !! assumes data is non-null; GetPaymentLinkRequest checks this before it builds this
        // action.
        val url = (response.data!! as UrlData).url
        Event(RecurrentPaymentViewModel.UiState.PaymentFlowHandler(url))
            .also { viewModel.uiLiveData.value = it }
    }

}
