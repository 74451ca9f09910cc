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
internal suspend fun MainScreenViewModel.showSelectedAccountBalanceDetails(
    accountIndex: Int
) {
    //#CoroutineContext: DefaultDispatcher (step 1)
    withContext(Dispatchers.Default) {
        // The balance info is built on the default dispatcher, off the main thread.
        val data = accountsModel.accounts[accountIndex]

        // Most amounts are converted to Float here (an empty or non-numeric one becomes null);
        // balance and debt pass through unchanged. Services are copied into a new ArrayList for
        // the event.
        val balanceInfo = BalanceInfoExtra(
            data.balance,
            data.paymentPenalty.toFloatOrNull(),
            data.houseBalance.toFloatOrNull(),
            data.charged.toFloatOrNull(),
            data.recalculation.toFloatOrNull(),
            data.paidWithdrawn.toFloatOrNull(),
            data.penny.toFloatOrNull(),
            data.paidPenaltyWithdrawn.toFloatOrNull(),
            data.paidPenaltyTotal.toFloatOrNull(),
            data.debtAmount,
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
