package ru.callelia.mobile.presentation.passwordforgot

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase
import ru.callelia.mobile.domain.usecase.UserCodeSendUseCase
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await

/** Step 1 of password recovery: the masked phone is normalized, the salt handshake done, the code sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordForgotViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun sendsTheCodeToTheNormalizedPhone() {
        val vm = PasswordForgotViewModel(UserCodeSendUseCase(backend.auth), GetSignupSaltCodeUseCase(backend.auth))
        vm.sendCode("+7 (999) 000-00-01")
        val state = vm.liveData.await { it !is PasswordForgotViewModel.ForgotPasswordState.Progress }
        assertEquals(PasswordForgotViewModel.ForgotPasswordState.Success("Код отправлен на номер +79990000001"), state)
    }
}
