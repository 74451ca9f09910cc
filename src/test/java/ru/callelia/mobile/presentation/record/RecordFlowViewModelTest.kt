package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.TestBackend.awaitMain
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase
import ru.callelia.mobile.domain.usecase.GetRecordsListUseCase
import ru.callelia.mobile.domain.usecase.RegisterRecordUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.record.RecordFlowViewModel.UiState

/** Booking a visit through the record screen's view model against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordFlowViewModelTest {

    private val states = mutableListOf<UiState>()

    /** Runs the main looper until [done] holds. */
    /** Runs the main looper until the view model has posted a state that [pick] accepts. */
    private inline fun <reified T : UiState> await(crossinline pick: (T) -> Boolean = { true }): T {
        awaitMain({ states }) { states.filterIsInstance<T>().any(pick) }
        return states.filterIsInstance<T>().last(pick)
    }

    @Test
    fun themeDateAndTimeChosenThenBooked() {
        val token = TestBackend.signIn()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)
        val local = LocalDataRepositoryImpl(prefs).apply { saveAuthToken(token) }
        val common = TestBackend.common
        val vm = RecordFlowViewModel(
            AccountsModel(), GetAuthTokenUseCase(local), GetRecordsListUseCase(common), GetRecordThemesUseCase(common),
            RegisterRecordUseCase(common), GetRecordDateUseCase(common), GetRecordTimeUseCase(common)
        )
        vm.uiState.observeForever { states += it.content }
        val confirmed = vm.confirmation.let { live -> { live.value?.content } }
        val branch = runBlocking { GetBranchListUseCase(common)(token, TestBackend.LS) }.data.first()

        vm.setBranchData(branch)
        vm.getRecordThemes(branch.officeId)
        await<UiState.Themes> { it.items.isNotEmpty() }
        vm.setRecordTheme(vm.currentRecords.first())
        await<UiState.SelectThemeButtonState> { it.enabled }

        vm.getRecordDates()
        val date = await<UiState.RecordDates> { it.items.isNotEmpty() }.items.first().date
        vm.selectRecordDate(date)
        awaitMain({ confirmed() ?: "nothing confirmed" }) { confirmed()?.dateConfirmed == true }
        vm.getRecordTime()
        val time = await<UiState.RecordTime> { it.items.isNotEmpty() }.items.first().time
        vm.selectRecordTime(time)
        awaitMain({ confirmed() ?: "nothing confirmed" }) { confirmed()?.timeConfirmed == true }

        vm.runRecordFlow()
        val result = await<UiState.RegisterResult>()
        assertTrue(result.message, result.success)
        assertTrue(result.message, result.message.endsWith(" на $date в $time"))
    }
}
