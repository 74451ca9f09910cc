/*
 * Loads the current account's support issues and publishes them to the screen as one flat list.
 * getIssues works on the default dispatcher and switches to the main thread only to switch the
 * progress state on before the token and issues calls and off after them. It then posts a Data
 * state. A successful, non-empty result is grouped by date, with each group headed by a TitleValue
 * row. Failed and empty results both post an empty list.
 */
package ru.callelia.mobile.presentation.support.supportlist

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.TitleValue
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetIssuesUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class SupportListViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getIssuesUseCase: GetIssuesUseCase
) : BaseViewModel(){

    /**
     * This list is kept across loads and cleared only before a non-empty rebuild.
     */
    private val issues = arrayListOf<Item>()

    private val mutableUiState = MutableLiveData<Event<SupportListUiState>>()
    val uiState = mutableUiState


    fun getIssues() {
        scope.launch {
            withContext(Dispatchers.Default) {
                loading = true
                withContext(Dispatchers.Main) {
                    // Setting value directly must happen on the main thread, hence the Main
                    // context.
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }

                val authToken = getAuthTokenUseCase.invoke()
                val accountId = accountsModel.currentAccountName
                val issuesResponse = getIssuesUseCase.invoke(authToken, accountId)

                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }
                loading = false

                if (issuesResponse.success) {

                    if (issuesResponse.data.isNotEmpty()) {
                        issues.clear()
                        // Each date group is preceded by a title row
                        val issuesListMap = issuesResponse.data.groupBy { it.date }
                        // groupBy keeps dates in first-seen order, so dates A, B, A give: title A,
                        // both A issues, title B, the B issue.
                        for ((date, groupIssues) in issuesListMap) {
                            issues.apply {
                                issues.add(TitleValue(date))
                                issues.addAll(groupIssues)
                            }
                        }

                        // postValue is used because this code runs off the main thread.
                        mutableUiState.postValue(
                            Event(SupportListUiState.Data(issues)))
                    } else {
                        mutableUiState.postValue(Event(SupportListUiState.Data(arrayListOf())))
                    }

                } else {
                    // A failed response posts the same empty Data as an empty success.
                    mutableUiState.postValue(Event(SupportListUiState.Data(arrayListOf())))
                }
            }
        }
    }

    sealed class SupportListUiState {
        data class Data(val data: List<Item>) : SupportListUiState()
    }

}
