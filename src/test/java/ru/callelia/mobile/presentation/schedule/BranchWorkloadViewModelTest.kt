package ru.callelia.mobile.presentation.schedule

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase
import ru.callelia.mobile.domain.usecase.GetBranchWorkloadUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.presentation.schedule.BranchWorkloadViewModel.UiState

/** A branch's workload by month and by hour, as the schedule screen loads it from stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BranchWorkloadViewModelTest {

    @Test
    fun workloadOfTheChosenBranch() {
        val token = TestBackend.signIn()
        val local = LocalDataRepositoryImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0))
            .apply { saveAuthToken(token) }
        val common = TestBackend.common
        val vm = BranchWorkloadViewModel(AccountsModel(), GetAuthTokenUseCase(local), GetBranchWorkloadUseCase(common))
        val states = mutableListOf<UiState>()
        vm.uiState.observeForever { states += it.content }
        vm.branchData = runBlocking { GetBranchListUseCase(common)(token, TestBackend.LS) }.data.first()

        vm.getLoadGraph()
        val end = System.currentTimeMillis() + 10_000
        while (states.none { it is UiState.Data } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val data = states.filterIsInstance<UiState.Data>().single()
        assertTrue(states.toString(), data.rowsByTime.isNotEmpty())
    }
}
