/*
 * Fetches the agreement link and turns the outcome into one-shot state events for the agreement
 * screen. agreement() starts on the main thread and runs the repository call on a background
 * dispatcher. It then publishes Progress(false) followed by either Success or Failure.
 */
package ru.callelia.mobile.presentation.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.asFailure
import ru.callelia.mobile.core.result.asSuccess
import ru.callelia.mobile.core.result.isSuccess
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.usecase.AgreementUseCase

class AgreementViewModel @Inject constructor(
    val useCase: AgreementUseCase
) : BaseViewModel() {

    /**
     * Each state is wrapped in an Event, so an observer acts on it only once.
     */
    private val mutableState = MutableLiveData<Event<AgreementState>>()

    val state: LiveData<Event<AgreementState>> = mutableState

    fun agreement() {
        scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.Default) {
                // postValue is used because this runs on a Default thread, where setValue would
                // throw.
                mutableState.postValue(Event(AgreementState.Progress(true)))
                useCase.repository.getAgreementLink()
            }
            // Back on the main thread, so setValue is used, and progress is hidden before the
            // result is published.
            mutableState.value = Event(AgreementState.Progress(false))
            if (result.isSuccess()) {
                val link = result.asSuccess().value.data?.link
                // A response with no data or no link still counts as a Success, carrying an empty
                // string.
                mutableState.value = Event(AgreementState.Success(link ?: ""))
            } else {
                // A failure that is not an HttpException is reported as 500.
                val error = result.asFailure().error as? HttpException
                // For example, an HttpException with status 404 gives the code "404"; the fixed
                // fallback text is used when there is no status message.
                mutableState.value = Event(
                    AgreementState.Failure(
                        (error?.statusCode ?: 500).toString(),
                        error?.statusMessage ?: "Пожалуйста, попробуйте позднее."
                    )
                )
            }
        }
    }

    /**
     * These states cover the three outcomes the fragment handles: a link to load, an error to
     * show, and the progress indicator flag.
     */
    sealed class AgreementState {
        data class Success(val link: String) : AgreementState()
        data class Failure(val code: String, val message: String) : AgreementState()
        data class Progress(val loading: Boolean) : AgreementState()
    }
}
