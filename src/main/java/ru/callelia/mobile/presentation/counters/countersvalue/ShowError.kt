/*
 * Shows an error from any thread: it launches a coroutine on scope and calls postErrorState on
 * Main, returning without waiting.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CounterValueViewModel.showError(title: String, details: String) {
    scope.launch {
        withContext(Dispatchers.Main) {
            postErrorState(title = title, details = details)
        }
    }
}
