package app.payment

/**
 * Takes the loading status out of a [PaymentScreenState.LoadingState2].
 */
class ListOfCardsFlowMapper(val item: PaymentScreenState.LoadingState2) {

  /**
   * Invoked as mapper(); returns item's loading status unchanged.
   */
  operator fun invoke(): LoadingState2 {
    return item.loadingStatus
  }
}
