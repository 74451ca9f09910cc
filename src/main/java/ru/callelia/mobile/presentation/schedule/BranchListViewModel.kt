/*
 * Loads the branch list for the current account and reports loading progress and the result to
 * observers. loadBranches runs on the Default dispatcher and switches to Main to set progress
 * events on stateLiveData. It gets a token, then fetches branches with the current account name.
 * On success it refills branches on Main and posts a Data state; on failure it posts a Failure
 * state and leaves branches as they were.
 */
package ru.callelia.mobile.presentation.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class BranchListViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getBranchListUseCase: GetBranchListUseCase,
) : BaseViewModel(), IBranchListView {

    /**
     * Changed only on the Main dispatcher inside loadBranches, and kept as it was when a load
     * fails.
     */
    val branches = arrayListOf<BranchData>()

    val uiStateLiveData: MutableLiveData<Event<UiState>> = MutableLiveData()
    /**
     * The same object as uiStateLiveData, typed as read-only for observers.
     */
    val uiState: LiveData<Event<UiState>> = uiStateLiveData

    /**
     * Has no loading case, because progress goes out separately through stateLiveData.
     */
    sealed class UiState {

        data class Failure(val error: Throwable) : UiState()

        data class Data(val branches: List<BranchData>) : UiState()
    }

    fun loadBranches() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // The value setter needs the main thread, so each progress update switches to
                // Main.
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                loading = true
                val response = try {
                    val token = getAuthTokenUseCase()
                    val contract = accountsModel.currentAccountName

                    getBranchListUseCase(
                        token = token,
                        accountNumber = contract
                    )
                } catch (e: Exception) {
                    // Rethrown so that cancelling viewModelScope stops the coroutine instead of
                    // posting a Failure.
                    if (e is CancellationException) throw e
                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(false))
                    }
                    loading = false
                    uiStateLiveData.postValue(Event(UiState.Failure(e)))
                    // Leaves the Default block, so the success steps below are skipped.
                    return@withContext
                }

                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }
                loading = false
                withContext(Dispatchers.Main) {
                    branches.clear()
                    branches.addAll(response.data)
                }
                // still on the background dispatcher here
                uiStateLiveData.postValue(Event(UiState.Data(response.data.toList())))
            }
        }
    }
}
