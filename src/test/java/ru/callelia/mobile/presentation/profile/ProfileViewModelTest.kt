package ru.callelia.mobile.presentation.profile

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.usecase.*
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await

/** The profile screen's data: phone, e-mail and the selected account's e-receipt state from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun loadsPhoneEmailAndEReceiptState() {
        backend.signIn()
        backend.accountsModel.currentAccount.account = AccountData(ls = "100200300")
        val a = backend.account; val l = backend.local; val au = backend.auth
        val vm = ProfileViewModel(backend.accountsModel, GetProfileUseCase(a), GetAuthTokenUseCase(l), ChangeAuthTokenUseCase(l),
            ChangeLoginUseCase(l), ChangePasswordUseCase(l), ChangeProfilePasswordUseCase(a), SetUserIdUseCase(l), SetUserEmailUseCase(l),
            GetUserEmailUseCase(l), ChangePhoneUseCase(a), ConfirmChangePhoneUseCase(a), ChangeProfileEmailUseCase(a),
            GetAccountBaseDataItemsUseCase(a), GetInvoiceStatusUseCase(a), SetInvoiceMethodUseCase(a), DeleteUserUseCase(a),
            GetSignupSaltCodeUseCase(au), SetPushStatusUseCase(l), GetPushStatusUseCase(l), SetScreensaverStatusUseCase(l),
            GetScreensaverStatusUseCase(l))

        vm.initData()
        assertEquals("79990000001", vm.loadingStateView.await())
        assertEquals("demo@example.org", vm.profileDataView.await())
        assertEquals(ProfileViewModel.UiState.InvoiceStatusHandler(false),
            vm.eReceiptStateView.await { it is ProfileViewModel.UiState.InvoiceStatusHandler })
        assertEquals("demo@example.org", GetUserEmailUseCase(l)())
    }
}
