/*
 * Status-screen view model that keeps the latest payment status as a consumable event, derives
 * loading text from it and reports screen metrics. handleEvent is the entry point: Idle logs the
 * appeared metric for the current status, Loading logs disappearance, Update stores a status, Done
 * calls onDone.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import spay.sdk.SPaySdkApp

internal open class PaymentStatusViewModel @Inject constructor(
    dynatraceUtil: ConfigProvider,
    sPayDataContract: PaymentSession,
    sPaySdkReducer: SPaySdkReducer,
) : BaseViewModel(dynatraceUtil, sPayDataContract, sPaySdkReducer) {

    val statusFlow = MutableStateFlow<ConsumableEvent<Status?>>(ConsumableEvent(null))

    /**
     * Yields the configured payLoading text only while the status is PROCESSING, otherwise null;
     * mapLatest drops work for an outdated status, and the flow runs only while subscribed.
     */
    val state: StateFlow<String?> = statusFlow.mapLatest {
        if (it.value == Status.PROCESSING) {
            SPaySdkApp.getInstance().config?.localization?.payLoading
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun handleEvent(event: PaymentState) {
        when (event) {
            PaymentState.Idle -> getViewMetrics()?.let {
                trackEvent(it, ViewType.STATUS_VIEW, MetricEventCallback.LC)
            }
            PaymentState.Loading -> trackEvent(
                ViewMetric.LC_STATUS_VIEW_DISAPPEARED,
                ViewType.STATUS_VIEW,
                MetricEventCallback.LC
            )
            is PaymentState.Update -> {
                // A new status is taken only while the current event is unconsumed; once it is
                // consumed, later updates are ignored.
                if (!statusFlow.value.consumed) statusFlow.value = ConsumableEvent(event.state)
            }

            PaymentState.Done -> onDone()
        }

    }

    enum class Status { SUCCESS, FAILURE, PROCESSING }

    /**
     * The initial null status maps to null, so an Idle event before any update tracks nothing.
     */
    private fun getViewMetrics(): ViewMetric? = when (statusFlow.value.value) {
        Status.SUCCESS -> ViewMetric.LC_STATUS_SUCCESS_VIEW_APPEARED
        Status.FAILURE -> ViewMetric.LC_STATUS_ERROR_VIEW_APPEARED
        Status.PROCESSING -> ViewMetric.LC_STATUS_IN_PROGRESS_VIEW_APPEARED
        else -> null
    }
}
