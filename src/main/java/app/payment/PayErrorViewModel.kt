package app.payment

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.SPaySdkApp

/**
 * Payment error [androidx.lifecycle.ViewModel]
 *
 * The view model of the screen that is shown when there is a payment error.
 * Provides the error message taken from the SDK config localization.
 */
internal class PayErrorViewModel @Inject constructor(
    dynatraceUtil: ConfigProvider,
    sPayDataContract: PaymentSession2,
    sPaySdkReducer: SPaySdkReducer
) : BaseSPayViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    /**
     * The mutable flow is not kept anywhere, so this always emits false.
     */
    internal val isLoading: StateFlow<ConsumableEvent<Boolean>> =
        MutableStateFlow(ConsumableEvent(false)).asStateFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError.asStateFlow()

    init {
        // This is read once at construction. It is null when the SDK has no config or
        // localization.
        mutableError.value =
            SPaySdkApp.instance.config?.localization?.payError
    }
}
