package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.BalanceInfoExtra
import ru.callelia.mobile.presentation.main.MainScreenViewModel.UiState

/**
 * Generating information about the status of an account
 * #CoroutineContext: DefaultDispatcher (step 1), MainDispatcher (step 2)
 */
private suspend fun MainScreenViewModel.showSelectedAccountBalanceDetails(
    accountIndex: Int
) {
    //#CoroutineContext: DefaultDispatcher (step 1)
    withContext(Dispatchers.Default) {
        // The balance info is built on the default dispatcher, off the main thread.
        val data = accountsModel.accounts[accountIndex]

        // Most amounts are converted to Float here; balance and debt pass through unchanged.
        // Services are copied into a new ArrayList for the event.
        val balanceInfo = BalanceInfoExtra(
            data.balance,
            data.accruedPenaltyPayments.toFloat(),
            data.incomingBalance.toFloat(),
            data.charged.toFloat(),
            data.recalculation.toFloat(),
            data.paidThisMonth.toFloat(),
            data.penalty.toFloat(),
            data.paidPenaltyThisMonth.toFloat(),
            data.paidPenalties.toFloat(),
            data.debt,
            ArrayList(data.services),
            data.urgentPayment
        )

        //#CoroutineContext: MainDispatcher (step 2)
        withContext(Dispatchers.Main) {
            // LiveData.value may only be set on the main thread, so publishing switches back to
            // the main dispatcher.
            uiStateLiveData.value = Event(UiState.BalanceDetails(balanceInfo))
        }
    }
}
