/*
 * Keeps one BnplUiUpdate in a MutableStateFlow, exposed read-only; it starts and resets as Idle
 * with no tool info and isPushToPay false.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.domain.model.response.PaymentToolInfo

class PaymentStateStoreImpl : PaymentToolStore {
    private val state = MutableStateFlow(BnplUiUpdate(
            state = PaymentScreenState.Idle,
            toolInfo = null,
            isPushToPay = false))
    private val stateFlow = state.asStateFlow()

    override fun getState(): StateFlow<BnplUiUpdate> {
        return stateFlow
    }

    override fun onIncome(income: PaymentScreenState) {
        // copy replaces only the screen state, keeping toolInfo and isPushToPay; setToolInfo works
        // the same way for toolInfo.
        state.value = state.value.copy(state = income)
    }

    override fun setState(income: BnplUiUpdate) {
        // Replaces the whole value; an equal value emits nothing, since StateFlow skips equal
        // updates.
        state.value = income
    }

    override fun getCurrentState(): BnplUiUpdate {
        return stateFlow.value
    }

    override fun reset() {
        state.value = BnplUiUpdate(
            state = PaymentScreenState.Idle,
            toolInfo = null,
            isPushToPay = false,
        )
    }

    override fun setToolInfo(info: PaymentToolInfo?) {
        state.value = state.value.copy(toolInfo = info)
    }
}
