/*
 * Runs the account-change worker directly, without a WorkManager queue, against a backend made for
 * the test. The test binds a second account, sets it as the accounts model's current account, and
 * builds the worker through a factory map. It then checks that after doWork the server lists that
 * account as the main one.
 */
package ru.callelia.mobile.presentation.main.lsworkers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.usecase.AccountsListUseCase
import ru.callelia.mobile.domain.usecase.BindLsUseCase
import ru.callelia.mobile.domain.usecase.ChangeAccountUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.workers.ChildWorkerFactory

/** The worker the main screen enqueues tells the backend which account is now the current one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeAccountWorkerTest {
    /**
     * A fresh backend for each test instance, stopped after each test.
     */
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun makesTheSelectedAccountTheMainOne() = runBlocking {
        val token = backend.signIn()
        BindLsUseCase(backend.auth)(token, "100200301", "", "", false)
        // The factory gives the worker this same accountsModel; mainLs "0" marks the account as
        // not yet the main one.
        backend.accountsModel.currentAccount.account = AccountData(ls = "100200301", mainLs = "0")
        // The map ties the worker class to a provider that builds its factory from the backend's
        // model, local store and account repository.
        val factory = ChangeAccountFactory(mutableMapOf(ChangeAccountWorker::class.java to Provider<ChildWorkerFactory> {
            ChangeAccountWorker.Factory(backend.accountsModel, GetAuthTokenUseCase(backend.local), ChangeAccountUseCase(backend.account))
        }))
        val worker = TestListenableWorkerBuilder<ChangeAccountWorker>(ApplicationProvider.getApplicationContext<Context>())
            .setWorkerFactory(factory).build()

        // doWork is called on the test's coroutine, and only a plain success passes.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // single fails if no account, or more than one, is marked main.
        val main = AccountsListUseCase(backend.account)(token).data.single { it.mainLs == "1" }
        assertEquals("100200301", main.accountNumber)
    }
}
