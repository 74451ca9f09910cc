/*
 * Loads a list of LsListItem entries, tracks which of them the user selects, binds the selected
 * ones through BindLsUseCase, and then refreshes account data. The shared list lsItems is read and
 * written only under lsItemsMutex, because each public call does its work in a coroutine on
 * Dispatchers.Default or IO. A typical flow is getLsList filling the list, then
 * setLsItemToQuickBind toggling selections and the bind button, then checkSelectedItems either
 * opening the single-bind screen or starting bindSelectedLsList. When every bind succeeds,
 * getAccounts runs next. UI results are sent as Event values on eventsLiveData, while the loading
 * indicator goes to the inherited stateLiveData and errors go to dataLiveData.
 */
package ru.callelia.mobile.presentation.lslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetLsListUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class LsListViewModel @Inject constructor(
    accountsModel: AccountsModel,
    private val authTokenUseCase: GetAuthTokenUseCase,
    private val setAccountBaseDataItemsUseCase: SetAccountBaseDataItemsUseCase,
    private val getLsListUseCase: GetLsListUseCase,
    private val bindLsUseCase: BindLsUseCase,
    private val accountsListUseCase: AccountsListUseCase,
    private val getAccountDetailsUseCase: GetAccountDetailsUseCase
) : BaseViewModel() {

    /**
     * Holds the loaded items plus any selections added by quick bind, and its items' selected and
     * needToDeleteFromLsList flags are changed in place.
     */
    private val lsItems: ArrayList<LsListItem> = arrayListOf()
    private val lsItemsMutex = Mutex()

    /**
     * setValue is only allowed on the main thread, so every direct assignment below first switches
     * to Dispatchers.Main.
     */
    private val _uiStateLiveData = MutableLiveData<Event<LsListUiState>>()
    val eventsLiveData: LiveData<Event<LsListUiState>> = _uiStateLiveData

    fun checkSelectedItems() {
        scope.launch {
            withContext(Dispatchers.Default) {
                // The lock is held only for the search. bindSelectedLsList takes the same
                // non-reentrant Mutex, and it does so in its own launched coroutine.
                val selectedItem = lsItemsMutex.withLock { lsItems.find { it.selected } }
                if (selectedItem == null) {
                    withContext(Dispatchers.Main) {
                        _uiStateLiveData.value = Event(LsListUiState.LaunchBindSingleLsScreen)
                    }
                } else {
                    bindSelectedLsList()
                }
            }
        }
    }

    fun getLsList() {
        scope.launch {
            withContext(Dispatchers.Default) {
                // showLoadingProcess switches to Main by itself, so it is safe to call from this
                // Default context.
                showLoadingProcess(true)
                val token = authTokenUseCase()
                val result = getLsListUseCase(token)
                showLoadingProcess(false)
                if (result.success) {
                    // Replaces the contents under the lock and hands the UI a toList copy, so
                    // later changes to lsItems do not alter the emitted list.
                    val items = lsItemsMutex.withLock {
                        lsItems.clear()
                        lsItems.addAll(result.data)
                        lsItems.toList()
                    }
                    withContext(Dispatchers.Main) {
                        _uiStateLiveData.value =
                            Event(LsListUiState.SourceLsListData(items))
                    }
                } else {
                    when (result.errorCode) {
                        // Error code 2918 is shown as an empty list. Other errors are shown as a
                        // message.
                        2918 -> {
                            withContext(Dispatchers.Main) {
                                _uiStateLiveData.value = Event(LsListUiState.SourceLsListData(emptyList()))
                            }
                        }
                        else -> {
                            // postValue works from a background thread. A null code becomes an
                            // empty code string, and a null errorText is replaced by the fixed
                            // fallback message.
                            dataLiveData.postValue(Event(ErrorState.Failure(result.errorCode?.toString() ?: "", result.errorText ?: "Пожалуйста, попробуйте позднее.")))
                        }
                    }
                }
            }
        }
    }

    fun setLsItemToQuickBind(item: LsListItem) {
        scope.launch {
            withContext(Dispatchers.Default) {
                // Items are matched by rowId. An unknown item is added only when selected, and a
                // known item takes the new selection (bindSelectedLsList drops the unselected).
                val selectedCount = lsItemsMutex.withLock {
                    // Example: a selected item with rowId 5 that is not in the list is added,
                    // giving count 1 and an enabled button. Deselecting it later sets selected to
                    // false on the stored item, giving count 0 and a disabled button.
                    val existedItem = lsItems.find { it.rowId == item.rowId }
                    if (existedItem == null) {
                        if (item.selected) lsItems.add(item)
                    } else {
                        existedItem.selected = item.selected
                    }
                    lsItems.count { it.selected }
                }
                withContext(Dispatchers.Main) {
                    _uiStateLiveData.value = Event(LsListUiState.BindButtonState(selectedCount > 0))
                }
            }
        }
    }

    private suspend fun showLoadingProcess(show: Boolean) {
        withContext(Dispatchers.Main) {
            stateLiveData.value = Event(LoadingState.Progress(show))
        }
    }

    internal fun bindSelectedLsList() = scope.launch {
        // The whole bind, network calls included, runs under the lock, so getLsList and the
        // selection calls wait until it finishes.
        withContext(Dispatchers.Default) { lsItemsMutex.withLock {
            showLoadingProcess(true)
            val token = authTokenUseCase()
            // After this, only selected items remain, and each one is marked for deletion until
            // its bind result is known.
            lsItems.removeIf { item -> !item.selected }
            lsItems.forEach { it.needToDeleteFromLsList = true }
            // Starts one parallel IO call per item. Each call yields a single-entry map from
            // lsNumber to the bind result.
            lsItems.map { lsItem ->
                async(Dispatchers.IO) {
                    hashMapOf(
                        lsItem.lsNumber to bindLsUseCase(
                            token = token,
                            lsNumber = lsItem.lsNumber,
                            balanceOrSurname = "",
                            lsName = lsItem.address,
                            skipConfirm = true
                        )
                    )
                }
            }.awaitAll().filter {
                // Keeps only the maps whose bind result is false, which are the failures.
                !it.values.first().result
            }.also { errorItems ->
                showLoadingProcess(false)
                if (errorItems.isNotEmpty()) {
                    // items that failed to bind stay in the list
                    errorItems.forEach { errorItem ->
                        val lsItem = lsItems.firstOrNull { it.lsNumber == errorItem.keys.first() }
                        // A failed item is found by lsNumber and unmarked, so the removeAll below
                        // drops only the items that bound successfully. Example: with A, B and C
                        // selected and only B failing, the list becomes [B].
                        if (lsItem != null) {
                            lsItems[lsItems.indexOf(lsItem)].needToDeleteFromLsList = false
                        }
                    }
                    lsItems.removeAll { it.needToDeleteFromLsList }
                    // The UI first receives the reduced list and then the retry prompt.
                    withContext(Dispatchers.Main) {
                        _uiStateLiveData.value =
                            Event(LsListUiState.SourceLsListModifiedData(lsItems.toList()))
                        _uiStateLiveData.value = Event(LsListUiState.BindLsListRetry())
                    }
                } else {
                    // Starts a separate coroutine, so the lock is released without waiting for the
                    // account refresh.
                    getAccounts(token)
                }
            }
        } }
    }

    /**
     * Fetches the account list, then fetches the details of each account in parallel and copies
     * mainLs into them. If the list call fails, or no detail call succeeds, it only hides the
     * loader and emits nothing.
     */
    private fun getAccounts(token: String) = scope.launch {
        withContext(Dispatchers.Default) {
            showLoadingProcess(true)
            val accountsResult = accountsListUseCase(token)
            if (!accountsResult.success) {
                showLoadingProcess(false)
                return@withContext
            }

            val result = accountsResult.data.map { item ->
                async(Dispatchers.IO) {
                    val accountDetailsResult = getAccountDetailsUseCase(token, item.accountNumber)
                    if (accountDetailsResult.result) {
                        accountDetailsResult.data?.apply { mainLs = item.mainLs }
                    } else null
                }
            }.awaitAll().filterNotNull()
            if (result.isEmpty()) {
                showLoadingProcess(false)
                return@withContext
            }

            // BindLsListCompleted is emitted only after the collected details are stored.
            setAccountBaseDataItemsUseCase(ArrayList(result))
            showLoadingProcess(false)
            withContext(Dispatchers.Main) {
                _uiStateLiveData.value = Event(LsListUiState.BindLsListCompleted())
            }
        }
    }

    /**
     * Every state a screen can receive through eventsLiveData. BindLsListRetry and
     * BindLsListCompleted default their flags to true.
     */
    sealed class LsListUiState {

        data class SourceLsListData(val items: List<LsListItem>) : LsListUiState()

        data class SourceLsListModifiedData(val items: List<LsListItem>) : LsListUiState()

        data class BindButtonState(val enable: Boolean) : LsListUiState()

        data class BindLsListRetry(val showRetryView: Boolean = true) : LsListUiState()

        data class BindLsListCompleted(val launchMainScreen: Boolean = true) : LsListUiState()

        data object LaunchBindSingleLsScreen : LsListUiState()

    }

}
