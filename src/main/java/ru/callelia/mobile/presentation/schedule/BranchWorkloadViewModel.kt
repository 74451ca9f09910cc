/*
 * Loads a branch's workload schedule and hands it to the screen as one-shot events. getLoadGraph
 * runs on a background dispatcher and hops to the main thread to raise the progress flag in
 * stateLiveData. It then posts the current month header, gets an auth token and fetches the
 * workload for branchData.officeId. After that it lowers the progress flag and, on success,
 * publishes both row lists. branchData must be assigned before getLoadGraph runs.
 */
package ru.callelia.mobile.presentation.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.BranchScheduleItem
import ru.callelia.mobile.domain.ext.monthName
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetBranchWorkloadUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import java.util.Calendar
import java.util.TimeZone

class BranchWorkloadViewModel @Inject constructor(
    accountsModel: AccountsModel,
    private val authTokenUseCase: GetAuthTokenUseCase,
    private val branchWorkloadUseCase: GetBranchWorkloadUseCase
) : BaseViewModel() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so callers set
     * it before getLoadGraph.
     */
    lateinit var branchData: BranchData

    sealed class UiState {
        data class DateHeader(val month: String) : UiState()
        data class Data(val rowsByMonth: List<BranchScheduleItem>, val rowsByTime: List<BranchScheduleItem>) : UiState()
    }

    private val mutableUiState = MutableLiveData<Event<UiState>>()

    val uiState: MutableLiveData<Event<UiState>> = mutableUiState

    fun getLoadGraph() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; in March it yields 2 +
                // 1 = 3.
                val month = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH) + 1
                val monthName = monthName(month)
                // postValue is used here because this runs off the main thread, unlike the
                // setValue calls inside withContext(Dispatchers.Main).
                mutableUiState.postValue(Event(UiState.DateHeader(monthName)))

                val token = authTokenUseCase()
                val branchScheduleResponse = branchWorkloadUseCase(token, branchData.officeId)

                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                }
                // When result is false, nothing further is published, though the progress flag has
                // already been cleared above.
                if (branchScheduleResponse.result) {
                    withContext(Dispatchers.Main) {
                        val uiState = UiState.Data(
                            branchScheduleResponse.data?.rowsByMonth!!.map { it as BranchScheduleItem },
                            branchScheduleResponse.data?.rowsByTime!!.map { it as BranchScheduleItem }
                        )
                        mutableUiState.value = Event(uiState)
                    }
                }
            }
        }
    }
}
