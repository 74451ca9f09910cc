package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event

/**
 * Публикует состояние UI с заголовком баланса.
 * @param[balanceTitle] - текст заголовка
 */
fun showBalanceTitle(
    viewModel: PaymentViewModel, balanceTitle: String
) {
    // Set on the main thread: posted, it would be lost to the services post that follows.
    viewModel.mutableUiState.setValue(
        Event(
            PaymentViewModel.PaymentUiState.BalanceTitle(
                balanceTitle
            )
        )
    )
}
