/*
 * An injectable view model with no state or behaviour of its own.
 */
package ru.callelia.mobile.presentation.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(): ViewModel(){



}
