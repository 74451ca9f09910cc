package app.payment

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.n
import kotlinx.coroutines.flow.stateIn

class SPayViewModel @Inject constructor(
    sPayDataContract: PaymentSession2,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: PaymentToolStore,
    dynatraceUtil: ConfigProvider,
) : PaymentStatusViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    /**
     * Eagerly runs the upstream flow for as long as the view model scope lives; the state starts as
     * null.
     */
    init {
        sPayStorage.dataFlow().n(StorageUpdateHandler(2, null))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
}
