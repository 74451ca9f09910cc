/*
 * Sets the view model's stateLiveData to an Event wrapping Progress(true), and hideLoadingProgress
 * posts the matching Progress(false).
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

/**
 * Показать состояние загрузки
 */
internal fun showLoadingProgress(model: PaymentViewModel) {
    val value = Event<LoadingState>(LoadingState.Progress(true))
    model.stateLiveData.value = value
}
