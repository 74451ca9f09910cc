package ru.callelia.mobile.presentation.lslist

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetLsListUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await
import ru.callelia.mobile.presentation.lslist.LsListViewModel.LsListUiState

/** The list the server finds by the user's phone: tick an account, bind, and the accounts are reloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LsListViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun bindsTheTickedAccountAndReloadsTheAccounts() = runBlocking {
        val token = backend.signIn()
        val vm = LsListViewModel(backend.accountsModel, GetAuthTokenUseCase(backend.local), SetAccountBaseDataItemsUseCase(backend.account),
            GetLsListUseCase(backend.auth), BindLsUseCase(backend.auth), AccountsListUseCase(backend.account), GetAccountDetailsUseCase(backend.account))

        vm.getLsList()
        val found = (vm.eventsLiveData.await { it is LsListUiState.SourceLsListData } as LsListUiState.SourceLsListData).items
        assertEquals(listOf("100200301"), found.map { it.lsNumber })

        // what a ticked row reports: a copy of the item, selected
        vm.setLsItemToQuickBind(found[0].let { LsListItem(it.rowId, it.address, it.lsNumber).also { i -> i.selected = true } })
        assertEquals(LsListUiState.BindButtonState(true), vm.eventsLiveData.await { it is LsListUiState.BindButtonState })
        vm.checkSelectedItems()
        vm.eventsLiveData.await { it is LsListUiState.BindLsListCompleted }

        assertEquals(setOf("100200300", "100200301"), AccountsListUseCase(backend.account)(token).data.map { it.accountNumber }.toSet())
        assertEquals(setOf("100200300", "100200301"), backend.accountsModel.accounts.map { it.accountNumber }.toSet())
    }
}
