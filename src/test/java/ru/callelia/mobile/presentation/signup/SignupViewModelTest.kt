package ru.callelia.mobile.presentation.signup

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.domain.usecase.*
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await

/** Sign-up step 2: the password is registered for the phone from step 1, after the salt handshake. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignupViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    private fun viewModel(): SignupViewModel {
        val a = backend.account; val l = backend.local; val au = backend.auth
        return SignupViewModel(RegisterUserUseCase(au), ConfirmRegistrationUseCase(au), UserAuthUseCase(au), AndroidAuthUseCase(au),
            AccountsListUseCase(a), GetSignupSaltCodeUseCase(au), ChangeAuthTokenUseCase(l), GetAuthTokenUseCase(l), ChangeLoginUseCase(l),
            ChangePasswordUseCase(l), SetAccountBaseDataItemsUseCase(a), GetAccountDetailsUseCase(a), GetLsListUseCase(au), BindLsUseCase(au))
    }

    @Test
    fun registersTheMaskedPhoneAndReportsTheServersAnswer() {
        val vm = viewModel()
        vm.setNewPhoneAndEmail("+7 (999) 555-00-21", "new@example.org")
        vm.setNewPassword("secret1")
        assertEquals(SignupViewModel.SignupPasswordState.Success("Код подтверждения отправлен на телефон."), vm.passwordStateLive.await())

        // the same phone again: the server's refusal reaches the screen as the failure text
        val again = viewModel()
        again.setNewPhoneAndEmail("+7 (999) 000-00-01", "")
        again.setNewPassword("secret1")
        assertEquals(SignupViewModel.SignupPasswordState.Failure("Пользователь уже зарегистрирован"), again.passwordStateLive.await())
    }
}
