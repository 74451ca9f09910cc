package ru.callelia.mobile.presentation.polls

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.TestBackend
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetPollsUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/** The polls screen lists only the polls of the account's branch (first two digits of its personal account). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PollsViewModelTest {

    private fun pollsFor(personalAccount: String): List<String> {
        val local = LocalDataRepositoryImpl(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0))
            .apply { saveAuthToken(TestBackend.signIn()) }
        val accounts = AccountsModel().apply { currentAccount.account = AccountData(personalAccount = personalAccount) }
        val vm = PollsViewModel(accounts, GetAuthTokenUseCase(local), GetPollsUseCase(TestBackend.common))
        val shown = mutableListOf<PollsViewModel.UiState.Data>()
        vm.uiStateObservable.observeForever { shown += it.content }
        vm.obtainPolls()
        val end = System.currentTimeMillis() + 10_000
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shown.single().polls.map { it.name }
    }

    @Test
    fun onlyPollsOfTheAccountsBranch() {
        assertEquals(listOf("Оцените работу офиса"), pollsFor("0112345678"))
        assertEquals(emptyList<String>(), pollsFor("2712345678"))
    }
}
