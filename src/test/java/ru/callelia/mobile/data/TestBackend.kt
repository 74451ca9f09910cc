package ru.callelia.mobile.data

import kotlinx.coroutines.runBlocking
import ru.callelia.backend.Backend
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.data.remote.API_URL_PROPERTY
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.createAtomApiService
import ru.callelia.mobile.data.repository.AccountRepositoryImpl
import ru.callelia.mobile.data.repository.AuthRepositoryImpl
import ru.callelia.mobile.data.repository.CommonRepositoryImpl
import ru.callelia.mobile.data.repository.CountersRepositoryImpl
import ru.callelia.mobile.domain.usecase.UserAuthUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/**
 * stubs/backend started once in-process on a free loopback port; the service is built the way the
 * app builds it, from the base-URL setting.
 */
object TestBackend {
    private val server = Backend.start(0)

    val service: AtomApiService by lazy {
        System.setProperty(API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/app/")
        createAtomApiService()
    }

    val auth by lazy { AuthRepositoryImpl(service) }
    val account by lazy { AccountRepositoryImpl(service, AccountsModel()) }
    val common by lazy { CommonRepositoryImpl(service) }
    val counters by lazy { CountersRepositoryImpl(service) }

    /** The seeded user with accounts 100200300 (bound) and 100200301 (found by phone). */
    const val LOGIN = "demo"
    const val PASSWORD = "demo123"
    const val LS = "100200300"

    fun signIn(login: String = LOGIN, password: String = PASSWORD): String = runBlocking {
        (UserAuthUseCase(auth)(login, password).data as AuthToken).token!!
    }

    /** What the stub "sends" by SMS for a handshake code (its rule, in place of reading the SMS). */
    fun smsCode(digest: String) = "%05d".format(Math.floorMod(digest.hashCode(), 100000))
}
