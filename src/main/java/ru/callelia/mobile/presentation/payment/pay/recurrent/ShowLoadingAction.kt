/*
 * Emits LoadingState.Progress with loading=true to stateLiveData; GetPaymentLinkRequest calls it
 * on Dispatchers.Main before fetching the link.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal class ShowLoadingAction(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        viewModel.stateLiveData.value = Event(LoadingState.Progress(loading = true))
    }

}
