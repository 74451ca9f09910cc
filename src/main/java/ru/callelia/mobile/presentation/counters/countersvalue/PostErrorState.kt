/*
 * Publishes a failure event to dataLiveData, putting the title into the code field and the details
 * into the message field.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.ErrorState

/**
 * Отображает ошибку
 */
fun CounterValueViewModel.postErrorState(title: String, details: String) {
    dataLiveData.value = Event(
        ErrorState.Failure(code = title, message = details)
    )
}
