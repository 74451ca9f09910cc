/*
 * Loads polls once, keeps only those for the current account's branch, caches them, and hands them
 * to the UI as one-shot Events on LiveData. obtainPolls gets an auth token, requests polls with
 * it, and sets the inherited loading flag and progress state around the request. Filtering runs
 * off the main thread, and every LiveData write is switched to Main. A failed request sends an
 * empty list, and later calls reuse the cached list without calling the use cases again.
 */
package ru.callelia.mobile.presentation.polls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.PollsData
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetPollsUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class PollsViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getPollsUseCase: GetPollsUseCase
) : BaseViewModel(), IPollsView {

    /**
     * Each emission wraps a new copy of the cache, so observers never hold the mutable list.
     */
    private val uiStateLiveData = MutableLiveData<Event<UiState.Data>>()
    val uiStateObservable = uiStateLiveData

    private val polls = mutableListOf<PollsData>()

    fun obtainPolls() {
        // An empty cache, whether from a failed request or a branch with no polls, causes a new
        // request on every call.
        if (polls.isEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    loading = true

                    withContext(Dispatchers.Main) {
                        stateLiveData.value = Event(LoadingState.Progress(true))
                    }

                    val token = getAuthTokenUseCase()
                    // This local `polls` shadows the cache field, which is why the cache is
                    // reached through this@PollsViewModel below.
                    val polls = getPollsUseCase(token)

                    loading = false

                    if (polls.success) {
                        val allowedPools = mutableListOf<PollsData>()

                        // Only polls of the branch given by the first two digits of the personal account
                        polls.data.forEach {
                            // Example: personal account "07…" gives "07".toInt() = 7, so only
                            // polls with branchId 7 are kept; a missing account, or a value
                            // shorter than two characters or not numeric, throws here.
                            if (it.branchId == accountsModel.currentAccount.account!!.personalAccount.substring(0, 2).toInt()) {
                                allowedPools.add(it)
                            }
                        }

                        // Clearing first replaces the cache instead of appending to it.
                        this@PollsViewModel.polls.clear()
                        this@PollsViewModel.polls += allowedPools

                        withContext(Dispatchers.Main) {
                            stateLiveData.value = Event(LoadingState.Progress(false))
                            uiStateLiveData.value = Event(UiState.Data(this@PollsViewModel.polls.toList()))
                        }
                    } else {
                        // Progress is still turned off, and the cache stays empty, so the next
                        // call retries.
                        withContext(Dispatchers.Main) {
                            stateLiveData.value = Event(LoadingState.Progress(false))
                            uiStateLiveData.value = Event(UiState.Data(emptyList()))
                        }
                    }
                }
            }
        } else {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    // The cached path sends no progress state.
                    uiStateLiveData.value = Event(UiState.Data(polls.toList()))
                }
            }
        }
    }

    sealed class UiState {
        data class Data(val polls: List<PollsData>) : UiState()
    }
}
