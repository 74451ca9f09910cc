/*
 * Hides the loading indicator by setting the view model's stateLiveData to an Event wrapping
 * Progress(false).
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal fun hideLoadingProgress(model: PaymentViewModel) {
    val value = Event<LoadingState>(LoadingState.Progress(false))
    model.stateLiveData.value = value
}
