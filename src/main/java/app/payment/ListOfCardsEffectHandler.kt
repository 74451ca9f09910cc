/*
 * Handles a list-of-cards action by fetching cards through either the order-id use case or the
 * purchase use case, chosen by which request body the action carries. When the action carries both
 * bodies or neither, it resets the screen instead. The card flow is zipped with a state flow built
 * from the action and this handler. flowOn moves both upstream flows onto the given dispatcher,
 * while the collector holding the action's callback runs in the caller's context.
 */
package app.payment

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import timber.log.Timber

/**
 * Эффект для обработки ListOfCardsAction.
 */
internal class ListOfCardsEffectHandler @Inject constructor(
    private val getListOfCardsWithOrderIdUseCase: GetListOfCardsWithOrderIdUseCase,
    private val getListOfCardsWithPurchaseUseCase: CardsUseCase,
    private val sPaySdkReducer: SPaySdkReducer,
    private val sPayDataContract: PaymentSession,
    private val sdkAuthDataService: AuthInteractor
) : CoroutineAction.Handle<ListOfCardsAction>() {

    override suspend fun Handle(
        action: ListOfCardsAction,
        scheduler: CoroutineDispatcher
    ) {
        // The loading screen appears only when the session holds exactly one card; a null card
        // list skips it.
        if (sPayDataContract.getCards()?.size == 1) sPaySdkReducer.dispatch(
            PaymentEvent.ShowLoadingScreen(
                LoadingState.FullEmissionLoading()
            )
        )

        val orderIdReq = action.orderIdRequestBody
        val purchaseReq = action.purchaseRequestBody
        // The two request bodies are exclusive: with both set, the screen is reset and nothing is
        // fetched.
        if (orderIdReq != null && purchaseReq != null){
            Timber.d("Passed both purchase and orderId")
            sPaySdkReducer.dispatch(PaymentEvent.ScreenResetEvent)
            return
        }
        val userCardsFlow =
            if (orderIdReq != null) flow(OrderIdCardsFetchBlock(
                getListOfCardsWithOrderIdUseCase,
                ListOfCardsWithOrderIdParams(action.needUpdateUserToken, orderIdReq)
            ))
            else if (purchaseReq != null) flow(CardsFlowCollector(
                getListOfCardsWithPurchaseUseCase,
                GetListOfCardsWithPurchaseUseCaseRequestParams(
                    action.needUpdateUserToken,
                    purchaseReq
                )
            ))
            else { Timber.d("Unpredictable case")
                sPaySdkReducer.dispatch(PaymentEvent.ScreenResetEvent) ; return }

        // Pairs each state with a card result and keeps only the state
        flow(ListOfCardsFlowBlock(action, this))
            .zip(userCardsFlow) { flowState, userCardsState -> flowState }
            .flowOn(scheduler)
            .onEach(ListOfCardsCollector(this, action.callback))
            .collect()

    }
}
