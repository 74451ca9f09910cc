/*
 * Use-case tests of accounts and the profile, run against TestBackend's repositories; each test
 * signs in for its own token. The last test points a fresh repository at a port where nothing
 * listens, to check how a network failure is reported.
 */
package ru.callelia.mobile.data

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.callelia.mobile.data.remote.createAtomApiService
import ru.callelia.mobile.data.repository.AccountRepositoryImpl
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.EditAccountNameUseCase
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase
import ru.callelia.mobile.domain.usecase.GetLsListUseCase
import ru.callelia.mobile.domain.usecase.GetProfileUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

/** Accounts (list, details, rename, binding one found by phone) and the profile. */
class AccountUseCasesTest {
    private val account = TestBackend.account
    private val auth = TestBackend.auth

    @Test
    fun accountsDetailsAndProfile() = runBlocking {
        val token = TestBackend.signIn()
        val accounts = AccountsListUseCase(account)(token)
        assertTrue(accounts.success)
        // single throws unless exactly one account is marked main with mainLs "1", and that
        // account must be TestBackend.LS.
        assertEquals(TestBackend.LS, accounts.data.single { it.mainLs == "1" }.accountNumber)

        val details = GetAccountDetailsUseCase(account)(token, TestBackend.LS).data!!
        assertEquals(TestBackend.LS, details.accountNumber)
        assertEquals(155820f, details.balance)
        assertEquals("Садовая", details.addressDetails!!.ulica)
        // Only the last three detail items are checked, in order. The cast fails if any of them is
        // not an ExtraFunctionalityModel.
        assertEquals(listOf("Documents", "Points", "BestForYou"), details.items.takeLast(3).map { (it as ExtraFunctionalityModel).itemId })

        // The rename's result carries the new name.
        assertEquals("Дача", EditAccountNameUseCase(account)(token, TestBackend.LS, "Дача").data!!.name)
        assertEquals("demo", GetProfileUseCase(account)(token).data!!.login)
    }

    @Test
    fun bindsAnAccountFoundByPhone() = runBlocking {
        val token = TestBackend.signIn()
        // GetLsListUseCase runs on the auth repository. The account it finds by phone is then
        // bound with empty strings and false, and must appear in the account list.
        val found = GetLsListUseCase(auth)(token).data.map { it.lsNumber }
        assertTrue(found.contains("100200301"))
        assertTrue(BindLsUseCase(auth)(token, "100200301", "", "", false).result)
        assertTrue(AccountsListUseCase(account)(token).data.any { it.accountNumber == "100200301" })
    }

    @Test
    fun anUnreachableServerGivesAFailedAccountList() = runBlocking {
        // A ServerSocket on port 0 takes a free loopback port, and use closes it at once, leaving
        // that port with no listener.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val offline = AccountRepositoryImpl(createAtomApiService("http://127.0.0.1:$port/app/"), AccountsModel())
        val accounts = AccountsListUseCase(offline)("token")
        assertFalse(accounts.success)
        // The failure comes back as a result with success false and errorCode 500, not as a thrown
        // exception.
        assertEquals(500, accounts.errorCode)
    }
}
