package ru.callelia.mobile.presentation.passwordforgot

import java.io.ByteArrayOutputStream
import java.io.PrintStream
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
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationViewModel
import ru.callelia.mobile.presentation.newcredentials.NewCredentialsViewModel
import ru.callelia.mobile.presentation.passwordforgot.PasswordForgotViewModel.ForgotPasswordState

/**
 * Password recovery through its three screens: the code is sent to the masked phone, the code from
 * the SMS is confirmed, the new password is set, and the user is signed in with the accounts loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordRecoveryTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun recoversThePasswordWithTheSmsCodeAndSignsIn() {
        val a = backend.account; val l = backend.local; val au = backend.auth
        // the stub backend "sends" the SMS by printing it
        val sms = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(sms, true))
        val forgot = PasswordForgotViewModel(UserCodeSendUseCase(au), GetSignupSaltCodeUseCase(au))
        try {
            forgot.sendCode("+7 (999) 000-00-01")
            assertEquals(ForgotPasswordState.Success("Код отправлен на номер +79990000001"),
                forgot.liveData.await { it !is ForgotPasswordState.Progress })
        } finally {
            System.setOut(out)
        }
        val code = Regex("SMS to \\+79990000001: (\\d+)").find(sms.toString())!!.groupValues[1]

        val confirm = CodeConfirmationViewModel(UserCodeConfirmUseCase(au), UserCodeSendUseCase(au), GetSignupSaltCodeUseCase(au))
        confirm.confirmCode(forgot.forgot, "0000")
        assertEquals(CodeConfirmationViewModel.ConfirmCodeState.Failure("Неверный код из SMS"),
            confirm.confirmCodeState.await { it is CodeConfirmationViewModel.ConfirmCodeState.Failure })
        confirm.confirmCode(forgot.forgot, code)
        assertEquals(CodeConfirmationViewModel.ConfirmCodeState.Success("79990000001", code),
            confirm.confirmCodeState.await { it is CodeConfirmationViewModel.ConfirmCodeState.Success })

        val credentials = NewCredentialsViewModel(UserCodeSuccessUseCase(au), UserAuthUseCase(au), GetAccountsUseCase(a),
            GetProfileUseCase(a), ChangeAuthTokenUseCase(l), ChangeLoginUseCase(l), ChangePasswordUseCase(l), AccountsListUseCase(a),
            SetAccountBaseDataItemsUseCase(a), GetAccountDetailsUseCase(a))
        credentials.submitLoginNewPassword(confirm.phone, confirm.code, "newpass1", "newpass1")
        credentials.accountsLiveData.await()

        assertEquals("79990000001", GetUserLoginUseCase(l)())
        assertEquals(listOf("100200300"), backend.accountsModel.accounts.map { it.accountNumber })
        assertEquals(true, runBlocking { UserAuthUseCase(au)("79990000001", "newpass1") }.result)
    }
}
