package ru.callelia.mobile.presentation

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import ru.callelia.backend.Backend
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.data.remote.API_URL_PROPERTY
import ru.callelia.mobile.data.remote.createAtomApiService
import ru.callelia.mobile.data.repository.AccountRepositoryImpl
import ru.callelia.mobile.data.repository.AuthRepositoryImpl
import ru.callelia.mobile.data.repository.LocalDataRepositoryImpl
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.UserAuthUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/**
 * A fresh stubs/backend on a free loopback port for one test, with the repositories the screens'
 * view models use, built the way the app builds them (base URL from the setting, token in prefs).
 */
class ScreenBackend {
    private val server = Backend.start(0)
    val service = run {
        System.setProperty(API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/app/")
        createAtomApiService()
    }
    val accountsModel = AccountsModel()
    val auth = AuthRepositoryImpl(service)
    val account = AccountRepositoryImpl(service, accountsModel)
    val local = LocalDataRepositoryImpl(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    /** Signs the seeded user in and stores the token as the login screen does. */
    fun signIn(login: String = "demo", password: String = "demo123"): String = runBlocking {
        val token = (UserAuthUseCase(auth)(login, password).data as AuthToken).token!!
        ChangeAuthTokenUseCase(local)(token)
        token
    }

    fun stop() = server.stop(0)
}

/** Runs the main looper until the LiveData holds an event whose content passes [accept]. */
fun <T> LiveData<out Event<T>>.await(accept: (T) -> Boolean = { true }): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.content?.let { if (accept(it)) return it }
        Thread.sleep(10)
    }
    fail("no matching event; last: $value")
    throw IllegalStateException()
}
