/*
 * Fetches a BNPL payment plan for one request and turns the response into screen states emitted on
 * a flow collector. collect may first emit a loading state, then emits exactly one result state
 * mapped from the response.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BnplResponseCollector(
  private val paymentPlanBnplUseCase: PaymentRepository2,
  private val request: PlanRequest,
) {

  suspend fun collect(collector: FlowCollector<PaymentScreenState>) {
    // Loading is shown only while the session checker reports the session as not ready; with a
    // ready session the caller sees just the result.
    if (!isSessionReady()) {
      showLoading(collector)
    }
    val result = paymentPlanBnplUseCase.repository.fetchPaymentPlanBnpl(
      planId = request.planId,
      requestBody = request.params,
    )
    collector.emit(result.toState())
  }

  private fun isSessionReady(): Boolean = paymentPlanBnplUseCase.sessionChecker.isSessionReady()

  private suspend fun showLoading(collector: FlowCollector<PaymentScreenState>) {
    collector.emit(
      PaymentScreenState.LoadingState2(LoadingState2.ListOfCardsLoading(0)),
    )
  }

  private fun ContentResponse<PaymentPlanBnplResponseBody>.toState(): PaymentScreenState =
    when (this) {
      is ContentResponse.Failure -> error.toState()
      is ContentResponse.Success -> PaymentScreenState.BnplResult(data!!)
    }

  /**
   * ApiError keeps the entity itself, TimeOut and Unknown get their own states, and any other
   * error falls to the fallback state.
   */
  private fun ErrorEntity.toState(): PaymentScreenState =
    when (this) {
      is ErrorEntity.ApiError -> PaymentScreenState.ShowPayResultError(this)
      ErrorEntity.TimeOut -> PaymentScreenState.TimeoutError()
      ErrorEntity.Unknown -> ErrorStateFactory.unknown()
      else -> ErrorStateFactory.fallback()
    }
}
