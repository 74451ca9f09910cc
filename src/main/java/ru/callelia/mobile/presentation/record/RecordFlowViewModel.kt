package ru.callelia.mobile.presentation.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase
import ru.callelia.mobile.domain.usecase.GetRecordsListUseCase
import ru.callelia.mobile.domain.usecase.RegisterRecordUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class RecordFlowViewModel @Inject constructor(
    accountsModel: AccountsModel,
    private val authTokenUseCase: GetAuthTokenUseCase,
    private val recordsListUseCase: GetRecordsListUseCase,
    private val recordThemesUseCase: GetRecordThemesUseCase,
    private val registerRecordUseCase: RegisterRecordUseCase,
    private val recordDateUseCase: GetRecordDateUseCase,
    private val recordTimeUseCase: GetRecordTimeUseCase,
) : BaseViewModel(), IRecordFlowView {

    private lateinit var branchData: BranchData

    private var selectedTheme: RecordThemeItem? = null

    val records: ArrayList<ArrayListItem> = arrayListOf()

    private var selectedDate: String = ""

    private var selectedTime: String = ""

    /**
     * One flag per step of the flow, all false at start.
     */
    data class RegisterRecordFlowValidator(
        var branchConfirmed: Boolean = false,
        var themeConfirmed: Boolean = false,
        var dateConfirmed: Boolean = false,
        var timeConfirmed: Boolean = false,
    )

    sealed class UiState() {
        data class SelectThemeButtonState(val enabled: Boolean) : UiState()
        data class ThemeItemsState(val items: List<RecordThemeItem>) : UiState()
        data class RecordsList(val items: ArrayList<ArrayListItem>) : UiState()
        data class RecordDates(val items: List<ArrayListItem>) : UiState()
        data class Themes(val items: ArrayList<RecordThemeItem>) : UiState()
        data class RecordTime(val items: List<ArrayListItem>) : UiState()
        data class RegisterResult(val success: Boolean, val message: String): UiState()

    }

    private val themeItems = arrayListOf<RecordThemeItem>()

    private val mutableUiState = MutableLiveData<Event<UiState>>()

    val uiState: LiveData<Event<UiState>> = mutableUiState

    private val validator = RegisterRecordFlowValidator()

    private val mutableConfirmation = MutableLiveData<Event<RegisterRecordFlowValidator>>()

    val confirmation: LiveData<Event<RegisterRecordFlowValidator>> = mutableConfirmation

    private fun checkThemeSelection() {
        viewModelScope.launch {
            // Recomputed on each call, so clearing selectedTheme turns the flag back off.
            validator.themeConfirmed = selectedTheme != null
            withContext(Dispatchers.Main) {
                // The same validator instance is posted every time, so an earlier Event also shows
                // later flag changes.
                mutableConfirmation.value = Event(validator)
            }
        }
    }

    private fun getRecordDates() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread, so the progress flag is
                    // switched on there before the token and dates are fetched on
                    // Dispatchers.Default.
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                val token = authTokenUseCase()
                // Needs branchData assigned and a theme selected first: reading the lateinit
                // branchData before assignment throws, and selectedTheme!! throws
                // NullPointerException when no theme is chosen.
                val result = recordDateUseCase(
                    token = token,
                    mfcId = branchData.officeId,
                    recordTypeId = selectedTheme!!.id
                )
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                    // Hiding progress and publishing the dates happen in one main-thread block, so
                    // observers see both together.
                    mutableUiState.value = Event(
                        UiState.RecordDates(result.data)
                    )
                }
            }
        }
    }


}
