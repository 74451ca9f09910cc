/*
 * Loads the card list through cardsUseCase's payment API and emits screen states to the given
 * FlowCollector. It emits a loading state first, unless the use case already reports loading, and
 * then exactly one result or error state.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class CardsFlowCollector(
    private val cardsUseCase: CardsUseCase,
    private val request: GetListOfCardsWithPurchaseUseCaseRequestParams
) {

    internal suspend fun collect(collector: FlowCollector<PaymentScreenState>) {
        val cardsState = cardsUseCase.state
        // Skips the extra loading state when cardsUseCase already reports loading.
        if (!cardsState.isLoading) {
            collector.emit(PaymentScreenState.LoadingState2(LoadingType.ListOfCardsLoading(0)))
        }
        val result = cardsUseCase.paymentApi.getListOfCards(
            request.authorization,
            request.listOfCardsWithPurchaseRequestBody,
        )
        // ApiError maps to ShowPayResultError, TimeOut maps to TimeoutError and Unknown maps to
        // unknownError. Any other error kind maps to genericError.
        val finalResult = when (result) {
            is ContentResponse.Failure -> {
                when (val error = result.error) {
                    is ErrorEntity.ApiError -> PaymentScreenState.ShowPayResultError(error)
                    ErrorEntity.TimeOut -> PaymentScreenState.TimeoutError()
                    ErrorEntity.Unknown -> ErrorStateFactory.unknownError()
                    else -> ErrorStateFactory.genericError()
                }
            }
            is ContentResponse.Success -> {
                // A success with null data throws NullPointerException here, and no state is
                // emitted.
                val data = result.data!!
                PaymentScreenState.ListOfCardsResult(data)
            }
        }
        collector.emit(finalResult)
    }
}
