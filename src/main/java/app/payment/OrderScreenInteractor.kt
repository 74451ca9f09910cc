/*
 * Loads the card list for an order, by order id or by purchase, and prepares the order screen
 * state from it together with a BNPL plan result. fetchScreenData checks the request, builds a
 * cards flow and runs PaymentToolsLoader in a child scope, handing it this interactor.
 * resolveScreenState combines a cards state with a BNPL state into the next store state and
 * records order screen data on the session once cards have loaded. Invalid requests end as the
 * unknown error state in the store.
 */
package app.payment

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.response.OrderScreenDataResponse
import timber.log.Timber

/**
 * Loads the data shown on the order screen.
 */
class OrderScreenInteractor @Inject constructor(
  val getListOfCardsWithOrderIdUseCase: OrderIdCardsUseCase,
  val getListOfCardsWithPurchaseUseCase: CardsUseCase,
  val getPaymentPlanBnplUseCase: PaymentRepository2,
  val sPayDataContract: PaymentSession2,
  val sPayStorage: PaymentToolStore,
  val helperManager: OrderRepository,
) {

  /**
   * Loads the list of cards for either the order id or the purchase request and
   * hands it on to [PaymentToolsLoader].
   *
   * @param orderScreenInteractorParams Request data used to fetch the order screen info.
   * @param ioDispatcher Dispatcher passed on to the loader.
   */
  suspend fun fetchScreenData(
    orderScreenInteractorParams: OrderScreenInteractorRequestParams,
    ioDispatcher: CoroutineDispatcher,
  ) {
    val listOfCardsWithOrderIdRequestBody =
      orderScreenInteractorParams.listOfCardsWithOrderIdRequestBody
    val cardStorage = sPayStorage
    val listOfCardsWithPurchaseRequestBody =
      orderScreenInteractorParams.listOfCardsWithPurchaseRequestBody

    // Exactly one of the two request bodies has to be set.
    if (listOfCardsWithOrderIdRequestBody == null && listOfCardsWithPurchaseRequestBody == null) {
      // Neither body is set: the unknown error is written into the store and nothing is fetched.
      Timber.b(
        "${ListOfCardsWithOrderIdRequestBody::class.java} and " +
          "${ListOfCardsWithPurchaseRequestBody::class.java} is null",
      )
      cardStorage.update(
        cardStorage.currentState().copy(paymentScreenState = ErrorStateFactory.unknown()),
      )
      return
    }
    // Both bodies set is rejected the same way, so the branch below can rely on exactly one being
    // present.
    if (listOfCardsWithOrderIdRequestBody != null && listOfCardsWithPurchaseRequestBody != null) {
      Timber.b(
        "${ListOfCardsWithOrderIdRequestBody::class.java} and " +
          "${ListOfCardsWithPurchaseRequestBody::class.java} both are not null",
      )
      cardStorage.update(
        cardStorage.currentState().copy(paymentScreenState = ErrorStateFactory.unknown()),
      )
      return
    }
    val cardsSource: Flow<*> =
      if (listOfCardsWithOrderIdRequestBody != null) {
        flow(
          OrderIdCardsFetchBlock(
            getListOfCardsWithOrderIdUseCase,
            ListOfCardsWithOrderIdParams(
              orderScreenInteractorParams.authorization,
              listOfCardsWithOrderIdRequestBody,
            ),
          ),
        )
      } else {
        // Reached only when the order id body is null, so the checks above guarantee the purchase
        // body is set here.
        flow(
          CardsFlowCollector(
            getListOfCardsWithPurchaseUseCase,
            GetListOfCardsWithPurchaseUseCaseRequestParams(
              orderScreenInteractorParams.authorization,
              orderScreenInteractorParams.listOfCardsWithPurchaseRequestBody!!,
            ),
          ),
        )
      }
    // coroutineScope suspends until the loader and any coroutines it starts finish, so
    // fetchScreenData returns only after loading ends.
    coroutineScope(
      PaymentToolsLoader(
        orderScreenInteractorParams,
        cardsSource,
        this,
        ioDispatcher,
      ),
    )
  }

  /**
   * Produces the next storage state from the list-of-cards state and the BNPL state,
   * saving the order screen data once the list of cards has loaded.
   */
  fun resolveScreenState(
    params: OrderScreenInteractorRequestParams,
    state: PaymentScreenState,
    success: PaymentScreenState,
    ioDispatcher: CoroutineDispatcher,
  ): BnplUiUpdate {
    // Branch order matters: a pair of results wins first, then loading on either side, then no
    // connection on either side, then cards alone; anything else stores state unchanged. The new
    // state is returned, not written to the store.
    return when {
      state is PaymentScreenState.ListOfCardsResult &&
        success is PaymentScreenState.BnplResult -> {
        // For example, loaded cards with a BNPL body whose isBnplEnabled is false save the cards
        // with a null BNPL part but still open the default order mode.
        val bnplData = if (success.bnplResponseBody.isBnplEnabled) {
          OrderScreenDataResponse(state.listOfCardsResponseBody, success.bnplResponseBody)
        } else {
          Timber.b("BNPL disabled for user")
          OrderScreenDataResponse(state.listOfCardsResponseBody, null)
        }
        sPayDataContract.setOrderScreenData(orderScreenDataResponse = bnplData)

        sPayStorage.currentState().copy(
          paymentScreenState =
            PaymentScreenState.OrderScreenData(
              orderScreenMode = OrderScreenModes.DefaultOrderMode,
              themeSettings = null,
            ),
        )
      }
      // The stored screen state is state even when only success is loading.
      success is PaymentScreenState.LoadingState2 ||
        state is PaymentScreenState.LoadingState2 -> {
        sPayStorage.currentState().copy(paymentScreenState = state)
      }
      success is PaymentScreenState.NoInternetConnectionError ||
        state is PaymentScreenState.NoInternetConnectionError -> {
        // Retry reruns the whole fetchScreenData with the same params and dispatcher, reloading
        // both cards and BNPL.
        sPayStorage.currentState().copy(
          paymentScreenState =
            PaymentScreenState.NoInternetConnectionError(
              retryLastAction = {
                fetchScreenData(params, ioDispatcher)
              },
            ),
        )
      }
      // Cards loaded but BNPL ended in something other than a result, loading or no connection,
      // such as a timeout: the order screen opens without BNPL.
      state is PaymentScreenState.ListOfCardsResult -> {
        Timber.b("Something wrong with BNPL response:  $success")
        sPayDataContract.setOrderScreenData(
          orderScreenDataResponse = OrderScreenDataResponse(state.listOfCardsResponseBody, null),
        )

        sPayStorage.currentState().copy(
          paymentScreenState =
            PaymentScreenState.OrderScreenData(
              orderScreenMode = OrderScreenModes.DefaultOrderMode,
              themeSettings = null,
            ),
        )
      }
      else -> {
        sPayStorage.currentState().copy(paymentScreenState = state)
      }
    }
  }
}
