/*
 * Sets the message, wrapped in a one-shot Event, on the given live data.
 */
package ru.callelia.mobile.presentation.profile

import androidx.lifecycle.MutableLiveData
import ru.callelia.mobile.core.ui.Event

internal fun ProfileViewModel.showDataAction(liveData: MutableLiveData<Event<String>>, message: String) {
    liveData.value = Event(message)
}
