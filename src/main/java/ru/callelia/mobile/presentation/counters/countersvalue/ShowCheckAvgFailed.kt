/*
 * Asks the user to confirm a reading whose consumption greatly exceeds last period's monthly
 * average, through a CheckAvgFailedResult UI event.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.ui.Event

fun CounterValueViewModel.showCheckAvgFailed() {
    uiState.value = Event(
        CounterValueViewModel.UiState.CheckAvgFailedResult(
            "Расход значительно превышает среднемесячную величину потребления за прошлый период. Вы действительно хотите внести показания?"
        )
    )
}
