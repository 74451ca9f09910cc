/*
 * Waits 500 ms, then starts loading the accounts list on the main thread without waiting for it to
 * finish.
 */
package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun MainScreenFragment.initDataAfterDelay() {
    delay(500)
    with (viewModel) {
        scope.launch(Dispatchers.Main) {
            obtainAccountsList()
        }
    }
}
