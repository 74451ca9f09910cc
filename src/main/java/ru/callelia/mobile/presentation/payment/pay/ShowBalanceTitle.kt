package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event

/**
 * Публикует состояние UI с заголовком баланса.
 * @param[balanceTitle] - текст заголовка
 */
fun showBalanceTitle(
    viewModel: PaymentViewModel, balanceTitle: String
) {
    // Posting rather than setting lets this be called from any thread, not only the main one.
    viewModel.mutableUiState.postValue(
        Event(
            PaymentViewModel.PaymentUiState.BalanceTitle(
                balanceTitle
            )
        )
    )
}
