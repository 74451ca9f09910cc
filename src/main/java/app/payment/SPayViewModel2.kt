/*
 * View model that can only be built when the stored outcome is an order-information error, and
 * keeps that error's caller.
 */
package app.payment

import javax.inject.Inject

class SPayViewModel2 @Inject constructor(
    sPayDataContract: PaymentSession2,
    val sPaySdkReducer: SPaySdkReducer,
    val sPayStorage: PaymentToolStore,
    dynatraceUtil: ConfigProvider
) : BaseSPayViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    val outcomeState: OutcomeState

    init {
        val screenState = sPayStorage.getOutcome().screenState
        // Any other state throws and fails construction; this check also lets the compiler
        // smart-cast screenState for the caller read below.
        if (screenState !is ScreenState.OrderInformationError) {
            throw IllegalStateException("Wrong Outcome state: ${sPayStorage.getOutcome()}")
        }
        outcomeState = OutcomeState(screenState.caller)

    }
}
