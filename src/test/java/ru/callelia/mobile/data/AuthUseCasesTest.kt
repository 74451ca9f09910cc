/*
 * Registration and sign-in tests against TestBackend's auth repository. Each test uses its own
 * phone number, so neither depends on the other's sign-up.
 */
package ru.callelia.mobile.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.domain.ext.digestDigitSubstring
import ru.callelia.mobile.domain.usecase.ConfirmRegistrationUseCase
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase
import ru.callelia.mobile.domain.usecase.RegisterUserUseCase
import ru.callelia.mobile.domain.usecase.UserAuthUseCase

/** Sign-up by SMS code (after the salt handshake), then sign-in with the new password. */
class AuthUseCasesTest {
    private val auth = TestBackend.auth

    @Test
    fun registersWithSmsCodeFromSaltAndSignsIn() = runBlocking {
        val phone = "79995550011"
        // The handshake code sent with registration is digestDigitSubstring applied to the salt
        // fetched for this phone.
        val digest = digestDigitSubstring(GetSignupSaltCodeUseCase(auth)(phone).data!!)
        val sent = RegisterUserUseCase(auth)(phone, "secret1", "new@example.org", digest)
        assertTrue(sent.errorText, sent.result)

        // A wrong SMS code is refused with 400 before the right one is tried.
        val wrong = ConfirmRegistrationUseCase(auth)(phone, "secret1", "new@example.org", "0000x")
        assertFalse(wrong.result)
        assertEquals(400, wrong.errorCode)

        // TestBackend.smsCode derives the expected code from the same digest.
        val confirmed = ConfirmRegistrationUseCase(auth)(phone, "secret1", "new@example.org", TestBackend.smsCode(digest))
        assertTrue(confirmed.errorText, confirmed.result)
        assertTrue((confirmed.data as AuthToken).token!!.isNotEmpty())

        assertTrue(UserAuthUseCase(auth)(phone, "secret1").result)
        // A wrong password gives 401 and the shown message text.
        val bad = UserAuthUseCase(auth)(phone, "wrong-password")
        assertFalse(bad.result)
        assertEquals(401, bad.errorCode)
        assertEquals("Неверный логин или пароль", bad.errorText)
    }

    @Test
    fun handshakeCodeMustMatchTheSalt() = runBlocking {
        val phone = "79995550012"
        // The salt is fetched only so that a handshake is pending; its value is not used. A code
        // that does not match it gets 400.
        GetSignupSaltCodeUseCase(auth)(phone)
        val sent = RegisterUserUseCase(auth)(phone, "secret1", "", "not-the-digest")
        assertFalse(sent.result)
        assertEquals(400, sent.errorCode)
    }
}
