/*
 * Checks that the service from createAtomApiService hands back failures as Result values rather
 * than throwing. A non-2xx reply becomes HttpError carrying the status code, the body's message
 * and the request URL. A connection that cannot be made becomes a plain Error wrapping an
 * IOException.
 */
package ru.callelia.mobile.data

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.Result
import ru.callelia.mobile.data.remote.createAtomApiService
import ru.callelia.mobile.data.remote.requestparams.Credentials

/** Error paths of the Result call adapter: every outcome arrives as a Result, never as a throw. */
class ResultAdapterTest {

    @Test
    fun non2xxBecomesHttpErrorWithBodyCodeAndText() = runBlocking {
        // The wrong password makes the stub answer 401. The cast fails the test if any other
        // Result subtype arrives.
        val result = TestBackend.service.auth(Credentials("demo", "wrong"))
        val error = (result as Result.Failure.HttpError).error
        assertEquals(401, error.statusCode)
        assertEquals("Неверный логин или пароль", error.statusMessage)
        assertTrue(error.url!!.endsWith("/app/api/user/auth"))
    }

    @Test
    fun unreachableServerBecomesError() = runBlocking {
        // Binding port 0 takes a free loopback port. Closing the socket at once leaves nothing
        // listening there, so the call cannot connect.
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        val result = createAtomApiService("http://127.0.0.1:$port/app/").auth(Credentials("demo", "demo123"))
        assertTrue((result as Result.Failure.Error).error is java.io.IOException)
        assertTrue(result.error !is HttpException)
    }
}
