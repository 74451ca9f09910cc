/*
 * Checks the bind screen's view model against a per-test ScreenBackend, with the same
 * AccountsModel passed to both the view model and the account repository. A wrong surname must
 * arrive as a failure event with the server's message. The right surname then binds account
 * 100200302 and adds it to the shared model.
 */
package ru.callelia.mobile.presentation.bindaccount

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await

/** Binding one account by its number and the holder's surname, as the bind screen does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindLsViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun bindsWithTheRightSurnameOnlyAndAddsTheAccount() {
        // signIn stores the token in the preferences that GetAuthTokenUseCase reads, so it must
        // run before the first bind.
        backend.signIn()
        val vm = BindLsViewModel(backend.accountsModel, BindLsUseCase(backend.auth), GetAuthTokenUseCase(backend.local),
            AccountsListUseCase(backend.account), SetAccountBaseDataItemsUseCase(backend.account), GetAccountDetailsUseCase(backend.account))

        vm.onBindLsWithSurname("100200302", "Сидоров", "Дача")
        @Suppress("UNCHECKED_CAST")
        val failure = (vm.dataLiveData as androidx.lifecycle.LiveData<Event<Any>>).await() as ErrorState.Failure
        assertEquals("Фамилия или сумма не совпадают с данными лицевого счёта", failure.message)

        // The same account and label are retried with the other surname, which the server accepts.
        vm.onBindLsWithSurname("100200302", "Петров", "Дача")
        assertEquals("Лицевой счёт 100200302 привязан", (vm.uiStateAlias.await() as BindLsViewModel.UiState.Data).message)
        // The bound account appears in accountsModel, the object the repository and view model
        // share, and the list holds exactly that one account.
        assertEquals(listOf("100200302"), backend.accountsModel.accounts.map { it.accountNumber })
    }
}
