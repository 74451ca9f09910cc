/*
 * Shows or hides the main screen's progress indicator from one-shot loading events; only
 * LoadingState.Progress payloads are acted on and anything else is dropped.
 */
package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

internal class ProgressObserver(
    private val fragment: MainScreenFragment,
) : (Event<Any>?) -> Unit {

    override fun invoke(value: Event<Any>?) {
        value?.consume()?.apply {
            when (this) {
                is LoadingState.Progress -> {
                    fragment.setProgressVisible(loading)
                }
            }
        }
    }
}
