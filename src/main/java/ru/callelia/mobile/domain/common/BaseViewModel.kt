/*
 * Abstract base view model holding a coroutine scope on the default dispatcher and three LiveData
 * channels of nullable Event-wrapped values. onCleared cancels the scope, so work launched in it
 * stops along with the view model.
 */
package ru.callelia.mobile.domain.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.callelia.mobile.core.ui.Event

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseViewModel : ViewModel(), ErrorView, IProgressView {

    var loading = false
    val scope = CoroutineScope(Dispatchers.Default + CoroutineName("BaseViewModel"))

    val dataLiveData: MutableLiveData<Event<Any>?> = MutableLiveData()

    val stateLiveData = MutableLiveData<Event<Any>?>()

    val eventLiveData = MutableLiveData<Event<Any>?>()

    public override fun onCleared() {
        scope.cancel()
    }

}
