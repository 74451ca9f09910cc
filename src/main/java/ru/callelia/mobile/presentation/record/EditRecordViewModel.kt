/*
 * Holds the state of the screen that edits an existing record and launches each user action as a
 * coroutine on the inherited scope. Results reach the screen as one-shot Event wrappers: the
 * screen's states go through uiState, and the loading indicator goes through stateLiveData. The
 * edit flow reads shared fields that earlier steps must fill. These are the history item's id in
 * recordContainer, recordDate and recordTime.
 */
package ru.callelia.mobile.presentation.record

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.RecordDateItem
import ru.callelia.mobile.domain.entity.RecordHistoryItem
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.entity.RecordTimeItem
import ru.callelia.mobile.domain.usecase.DeleteRecordUseCase
import ru.callelia.mobile.domain.usecase.EditRecordUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase

class EditRecordViewModel @Inject constructor(
    val authTokenUseCase: GetAuthTokenUseCase,
    val recordThemesUseCase: GetRecordThemesUseCase,
    val recordDateUseCase: GetRecordDateUseCase,
    val recordTimeUseCase: GetRecordTimeUseCase,
    val deleteRecordUseCase: DeleteRecordUseCase,
    val editRecordUseCase: EditRecordUseCase,
) : BaseViewModel(), IEditRecordView {

    /**
     * editRecordWork force-unwraps recordHistoryData's id, so the history item must be set before
     * editRecord is called; applySelectedTheme returns without emitting anything while either
     * field is null.
     */
    val recordContainer = RecordContainer()
    /**
     * Must be non-null before dates or times are loaded, since its id is force-unwrapped there.
     */
    var selectedTheme: RecordThemeItem? = null
    val themeItems = ArrayList<RecordThemeItem>()
    /**
     * These start empty, and editRecordWork passes them unchanged to editRecordUseCase together
     * with recordTime.
     */
    var recordDate = ""
    var recordTime = ""
    /**
     * This is written with value on the main thread by the edit flow and with postValue by
     * applySelectedTheme.
     */
    val uiState: MutableLiveData<Event<UiState>> = MutableLiveData()
    /**
     * This returns the same mutable instance, so observers can also write to it.
     */
    val uiStateObservable: MutableLiveData<Event<UiState>>
        get() = uiState

    fun getRecordThemes(officeId: String) {
        scope.launch { loadRecordThemes(this@EditRecordViewModel, officeId) }
    }

    /** Shows the theme chosen in the sheet in the screen's fields. */
    fun applySelectedTheme() {
        val history = recordContainer.recordHistoryData ?: return
        val branch = recordContainer.branchData ?: return
        // postValue lets this run off the main thread; the value is delivered later on the main
        // thread.
        uiState.postValue(Event(UiState.InitData(history, branch, selectedTheme)))
    }

    fun getRecordDates() {
        scope.launch { loadRecordDates(this@EditRecordViewModel) }
    }

    fun selectDate(date: String) {
        scope.launch { setRecordDate(date) }
    }

    fun getRecordTimes() {
        scope.launch { getRecordTime() }
    }

    fun selectTime(time: String) {
        scope.launch { setRecordTime(time) }
    }

    fun editRecord() {
        // The edit runs on Dispatchers.Default through editRecordLauncher and switches to the main
        // thread only to update LiveData.
        scope.launch { editRecordLauncher(this@EditRecordViewModel) }
    }

    fun deleteRecord() {
        scope.launch { removeRecord() }
    }

    /**
     * Each state is wrapped in an Event before it reaches uiState.
     */
    sealed class UiState {
        data class DeleteRecordStatus(val success: Boolean) : UiState()

        data class InitData(
            val recordHistoryData: RecordHistoryItem,
            val branchData: BranchData,
            val selectedTheme: RecordThemeItem?,
        ) : UiState()

        data class Themes(val items: List<RecordThemeItem>) : UiState()

        data class RecordDates(val items: List<RecordDateItem>) : UiState()

        data class RecordTime(val items: List<RecordTimeItem>) : UiState()

        data class SelectThemeButtonState(val enabled: Boolean) : UiState()

        data class ThemeItemsState(val items: List<RecordThemeItem>) : UiState()

        /**
         * The edit flow sends true or false from the server result, and false for any exception
         * other than cancellation.
         */
        data class RegisterResult(
            val success: Boolean = false,
        ) : UiState()
    }

    data class RecordContainer(
        var recordHistoryData: RecordHistoryItem? = null,
        var branchData: BranchData? = null,
    )
}
