/*
 * Runs a booking flow for one branch, tracking its branch, theme, date and time choices and
 * sending screen updates through LiveData wrapped in Event. Most public entry points only launch a
 * coroutine on the base class's scope that calls a suspend handler such as setBranchDataOnMain.
 * checkThemeSelection and getRecordDates do their work directly on viewModelScope. getRecordDates
 * needs setBranchData and a theme selection to have happened first.
 */
package ru.callelia.mobile.presentation.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.RecordDateItem
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.entity.RecordTimeItem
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
    val authTokenUseCase: GetAuthTokenUseCase,
    val recordsListUseCase: GetRecordsListUseCase,
    val recordThemesUseCase: GetRecordThemesUseCase,
    val registerRecordUseCase: RegisterRecordUseCase,
    val recordDateUseCase: GetRecordDateUseCase,
    val recordTimeUseCase: GetRecordTimeUseCase,
) : BaseViewModel(), IRecordFlowView {

    /**
     * lateinit, so reading it before setBranchData assigns it throws
     * UninitializedPropertyAccessException; getRecordDates reads officeId from it.
     */
    lateinit var branchData: BranchData

    /**
     * Null until a theme is chosen. checkThemeSelection turns it into themeConfirmed, and
     * getRecordDates dereferences it with !!, throwing NullPointerException if it is still null.
     */
    var selectedTheme: RecordThemeItem? = null

    val records: ArrayList<RecordThemeItem> = arrayListOf()

    var selectedDate: String = ""

    var selectedTime: String = ""

    /**
     * One mutable flag per booking step, each false at first; checkThemeSelection sets
     * themeConfirmed.
     */
    data class RegisterRecordFlowValidator(
        var branchConfirmed: Boolean = false,
        var themeConfirmed: Boolean = false,
        var dateConfirmed: Boolean = false,
        var timeConfirmed: Boolean = false,
    )

    /**
     * Each subclass is one update the screen reacts to, posted through mutableUiState inside an
     * Event; for example, getRecordDates posts RecordDates.
     */
    sealed class UiState() {
        data class SelectThemeButtonState(val enabled: Boolean) : UiState()
        data class ThemeItemsState(val items: List<RecordThemeItem>) : UiState()
        data class RecordsList(val items: ArrayList<Item>) : UiState()
        data class RecordDates(val items: List<RecordDateItem>) : UiState()
        data class Themes(val items: ArrayList<RecordThemeItem>) : UiState()
        data class RecordTime(val items: List<RecordTimeItem>) : UiState()
        data class RegisterResult(val success: Boolean, val message: String): UiState()

    }

    val themeItems = arrayListOf<Item>()

    val mutableUiState = MutableLiveData<Event<UiState>>()

    /**
     * The same object as mutableUiState, typed read-only for observers.
     */
    val uiState: LiveData<Event<UiState>> = mutableUiState

    val validator = RegisterRecordFlowValidator()

    /**
     * checkThemeSelection posts the validator here after updating its theme flag.
     */
    val mutableConfirmation = MutableLiveData<Event<RegisterRecordFlowValidator>>()

    val confirmation: LiveData<Event<RegisterRecordFlowValidator>> = mutableConfirmation

    /** The themes of the branch, as the theme sheet lists them. */
    val currentRecords: List<RecordThemeItem> get() = records

    /**
     * JvmName changes the name only for Java callers; Kotlin code still calls setBranchData. The
     * field is assigned before the coroutine launches, so branchData is set when this returns.
     */
    @JvmName("confirmBranchData")
    fun setBranchData(data: BranchData) {
        branchData = data
        scope.launch { setBranchDataOnMain() }
    }

    fun getRecordThemes(branchId: String) {
        scope.launch { loadRecordThemes(branchId) }
    }

    fun setRecordTheme(themeItem: RecordThemeItem) {
        scope.launch { setRecordThemeOnDefault(themeItem) }
    }

    fun selectRecordDate(date: String) {
        scope.launch { setRecordDateOnMain(date) }
    }

    fun getRecordTime() {
        scope.launch { loadRecordTime() }
    }

    fun selectRecordTime(time: String) {
        scope.launch { setRecordTimeOnMain(time) }
    }

    fun runRecordFlow() {
        scope.launch { launchRecordFlow() }
    }

    fun checkThemeSelection() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher by default, so the withContext(Main) only
            // makes the main-thread setValue explicit.
            validator.themeConfirmed = selectedTheme != null
            withContext(Dispatchers.Main) {
                mutableConfirmation.value = Event(validator)
            }
        }
    }

    fun getRecordDates() {
        viewModelScope.launch {
            // The work runs on Default, and each LiveData write switches back to Main because
            // setValue must run on the main thread.
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(true))
                }
                // A token is fetched on every call and sent together with the branch's officeId
                // and the selected theme's id.
                val token = authTokenUseCase()
                val result = recordDateUseCase(token, branchData.officeId, selectedTheme!!.id)
                withContext(Dispatchers.Main) {
                    // The progress indicator is cleared and the dates are posted in the same Main
                    // block.
                    stateLiveData.value = Event(LoadingState.Progress(false))
                    mutableUiState.value = Event(
                        UiState.RecordDates(result.data)
                    )
                }
            }
        }
    }


}
