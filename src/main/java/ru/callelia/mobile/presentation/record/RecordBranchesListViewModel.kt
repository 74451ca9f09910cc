/*
 * Fetches the branch list for the current account and reports it through two LiveData streams:
 * loading progress via stateLiveData and the outcome via uiState. loadBranches runs on
 * Dispatchers.Default, switches to Main for progress updates and for refilling branches, then
 * posts the result or failure as a one-shot Event.
 */
package ru.callelia.mobile.presentation.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class RecordBranchesListViewModel @Inject constructor(
    val accountsModel: AccountsModel,
    val getAuthTokenUseCase: GetAuthTokenUseCase,
    val getBranchListUseCase: GetBranchListUseCase
) : BaseViewModel() {

    /**
     * Filled on the main thread in loadBranches.
     */
    val branches = ArrayList<BranchData>()

    val mutableUiState = MutableLiveData<Event<UiState>>()
    /**
     * Read-only view of mutableUiState for observers.
     */
    val uiState: LiveData<Event<UiState>> = mutableUiState

    /**
     * Data carries the loaded branches and Failure carries the error to show.
     */
    sealed class UiState {
        data class Data(val branches: List<BranchData>) : UiState()
        data class Failure(val error: Throwable) : UiState()
    }

    // Loads the branch list in the background and shows the progress on the main thread.
    fun loadBranches() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }

                // loading stays true from before the token request until the branch request
                // returns or fails.
                loading = true

                val token = getAuthTokenUseCase()

                val accountNumber = accountsModel.currentAccountName
                val response = try {
                    getBranchListUseCase(token, accountNumber)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops when viewModelScope is
                    // cancelled; any other exception becomes an unsuccessful result.
                    if (e is CancellationException) throw e
                    DataListResponseResult<BranchData>(success = false)
                }

                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }

                loading = false

                if (response.success) {
                    withContext(Dispatchers.Main) {
                        // Clearing first replaces the previous load's entries instead of appending
                        // to them.
                        branches.clear()
                        branches.addAll(response.data)
                    }

                    // postValue is used because this code runs on Default; toList hands observers
                    // a separate list from response.data.
                    mutableUiState.postValue(Event(UiState.Data(response.data.toList())))
                } else {
                    mutableUiState.postValue(Event(UiState.Failure(IllegalStateException("Branch list request failed"))))
                }
            }
        }
    }

}
