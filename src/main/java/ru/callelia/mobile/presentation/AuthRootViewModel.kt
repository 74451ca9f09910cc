/*
 * Holds a splash flag that starts true and turns false after 2000 ms, which ends the splash in
 * AuthRootActivity.
 */
package ru.callelia.mobile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthRootViewModel @Inject constructor() : ViewModel() {

    val mutableState = MutableStateFlow(true)
    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the delay outlives rotation and stops when the model is
            // cleared.
            delay(2000)
            mutableState.value = false
        }
    }
}
