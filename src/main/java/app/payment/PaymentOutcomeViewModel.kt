/*
 * ViewModel that refuses construction unless the shared store already holds a PaymentTokenResult
 * state.
 */
package app.payment

import javax.inject.Inject

class PaymentOutcomeViewModel @Inject constructor(
    metricUtil: ActionHandler,
    sPayDataContract: PaymentSession2,
    private val sPayStorage: PaymentToolStore,
    private val sPaySdkReducer: SPaySdkReducer,
) : BaseSPayViewModel(metricUtil, sPayDataContract, sPaySdkReducer) {

    init {
        // Throws IllegalStateException otherwise, so it must be created only after that state is
        // stored.
        if (sPayStorage.getCurrentState().state !is PaymentScreenState.PaymentTokenResult) {
            throw IllegalStateException("Wrong Outcome state: ${sPayStorage.getCurrentState()}")
        }
    }
}
