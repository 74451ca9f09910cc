/*
 * Sets the currently selected account as the main one on the server, as a background job. doWork
 * gets a token, returns early when the account is already main, then calls the change use case
 * and, on success, updates the local mainLs flags. The nested Factory keeps the injected
 * dependencies and builds each worker for ChangeAccountFactory.
 */
package ru.callelia.mobile.presentation.main.lsworkers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.callelia.mobile.domain.usecase.ChangeAccountUseCase
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.presentation.main.AccountsModel
import ru.callelia.mobile.workers.ChildWorkerFactory

class ChangeAccountWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val changeAccountUseCase: ChangeAccountUseCase
): CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        return try {

            // The token is fetched before the skip check, so a token error fails the work even
            // when nothing would change.
            val token = getAuthTokenUseCase()
            val mainLs = accountsModel.currentAccount.account?.mainLs
            // When mainLs equals "1", the change call is skipped and the work succeeds. Null
            // account does not skip it.
            if (mainLs == "1"){
               return Result.success()
            }

            val lsNumber = accountsModel.currentAccountName
            val result = changeAccountUseCase(token, lsNumber)
            // With accounts 100 and 200 and lsNumber 200, a true result sets 200 to "1" and 100 to
            // "0". A false result leaves every flag as it was.
            if (result.result) {
                // The changed account is the main one now, so changing back to another reaches the server.
                accountsModel.accounts.forEach { it.mainLs = if (it.accountNumber == lsNumber) "1" else "0" }
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Throwable) {
            // Any thrown error is reported as a final failure, which WorkManager does not retry.
            Result.failure()
        }
    }

    /**
     * Reuses the same model and use-case instances for every worker it creates.
     */
    class Factory @Inject constructor(
        private val accountsModel: AccountsModel,
        private val getAuthTokenUseCase: GetAuthTokenUseCase,
        private val changeAccountUseCase: ChangeAccountUseCase
    ): ChildWorkerFactory {
        override fun createWorker(
            context: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            return ChangeAccountWorker(
                context,
                workerParameters,
                accountsModel,
                getAuthTokenUseCase,
                changeAccountUseCase
            )
        }
    }

    companion object
}
