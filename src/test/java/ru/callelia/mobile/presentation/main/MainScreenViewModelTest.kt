package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.domain.usecase.*
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await

/** Deleting an account from the change-account sheet: the server unbinds it and the pager gets the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainScreenViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun deletesTheAccountAndShowsTheOthers() {
        val token = backend.signIn()
        val a = backend.account; val au = backend.auth
        runBlocking {
            BindLsUseCase(au)(token, "100200301", "", "", false)
            val accounts = AccountsListUseCase(a)(token).data.map { GetAccountDetailsUseCase(a)(token, it.accountNumber).data!! }
            SetAccountBaseDataItemsUseCase(a)(ArrayList(accounts))
        }
        val vm = MainScreenViewModel(backend.accountsModel, GetAccountDetailsUseCase(a), GetAuthTokenUseCase(backend.local),
            EditAccountNameUseCase(a), RemoveLsUseCase(au), AccountsListUseCase(a), GetLsListUseCase(au))

        val gone = backend.accountsModel.accounts.single { it.accountNumber == "100200301" }
        vm.scope.launch { vm.deleteAccount(gone) }
        val shown = vm.uiState.await { it is MainScreenViewModel.UiState.AccountItems } as MainScreenViewModel.UiState.AccountItems
        assertEquals(listOf("100200300"), shown.accounts.map { it.accountNumber })
        assertEquals("100200300", backend.accountsModel.currentAccountName)
        assertEquals(listOf("100200300"), runBlocking { AccountsListUseCase(a)(token) }.data.map { it.accountNumber })
    }
}
