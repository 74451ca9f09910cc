/*
 * Emits LoadingState.Progress with loading=false to stateLiveData, undoing ShowLoadingAction;
 * callers switch to Dispatchers.Main first.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal class HideLoadingAction(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        viewModel.stateLiveData.value = Event(LoadingState.Progress(loading = false))
    }

}
