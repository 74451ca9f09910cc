/*
 * Builds one UI update for the payment screen from each pairing of a BNPL plan emission with a
 * screen state emission, and pushes every update into sPayStorage. load picks the plan source,
 * zips it with screenFlow and launches the collection in the caller's scope, returning at once.
 * While either side is loading, or when the banner resolves to Hidden, resolveScreenState builds
 * the result. Otherwise the card list, payment plan and helpers held in helperManager decide which
 * helper banner to show.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import spay.sdk.api.SPayHelpers

/**
 * Загружает план BNPL и вместе с состоянием экрана собирает обновление UI.
 */
class PaymentToolsLoader(
    private val initialState: OrderScreenInteractorRequestParams,
    private val screenFlow: Flow<PaymentScreenState>,
    private val sourceViewModel: OrderScreenInteractor,
    private val collectDispatcher: CoroutineDispatcher
) {
    /**
     * Returns initialState unchanged. The plan flow is the BNPL use case result when
     * paymentPlanBnplRequestBody is set, and the fallback flow otherwise. zip pairs the nth plan
     * with the nth screen state, so a screen state waits for its plan, and the stream ends when
     * either source ends.
     */
    suspend fun load(scope: CoroutineScope): OrderScreenInteractorRequestParams {
        //Bnpl запрос.
        initialState
            .paymentPlanBnplRequestBody
            ?.let { body ->
                sourceViewModel.getPaymentPlanBnplUseCase(
                    request = PlanRequest(
                        initialState.authorization,
                        body
                    )
                )
            }
            .run {
                //Без запроса берём запасной flow.
                (this ?: sourceViewModel.createFallbackPlanFlow()).let { bnplPlanFlow ->
                    //Обрабатываем запрос и состояние экрана
                    bnplPlanFlow
                        .zip(screenFlow) { bnplPlan, screenState ->
                            when {
                                // A loading value on either side skips the banner logic entirely
                                // and lets resolveScreenState build the result.
                                bnplPlan is PaymentScreenState.LoadingState2 || screenState is PaymentScreenState.LoadingState2 -> sourceViewModel.resolveScreenState(
                                    initialState,
                                    bnplPlan,
                                    screenState,
                                    collectDispatcher
                                )

                                else -> {
                                    //Достаём данные.
                                    val listOfCards = sourceViewModel.helperManager.listOfCardsState.value
                                    val paymentPlan = sourceViewModel.helperManager.paymentPlanState.value
                                    // Empty card and banner lists are turned into null, so the
                                    // checks below only need to compare against null.
                                    val cards = listOfCards?.paymentToolInfo.takeIf { it.isNullOrEmpty().not() }
                                    val images = listOfCards?.promoInfo?.let { it.bannerList?.takeIf { it.isNullOrEmpty().not() } }
                                    val helpers = sourceViewModel.helperManager.helpers
                                    // This is the amount to cover. If a BNPL handler is registered
                                    // and resolves as enabled by the system, it is the first BNPL
                                    // payment, falling back to the order amount. Otherwise it is
                                    // the order amount, and 0 when neither is known. For example,
                                    // a plan whose first payment is 2500 on a 10000 order gives
                                    // 2500 with BNPL enabled and 10000 without.
                                    val sum = sourceViewModel.helperManager.featureRegistry.handlers
                                        .get(PaymentMethodType.BNPL)
                                        ?.let { bnpl ->
                                            when ((bnpl as BnplFeatureHandlerImpl).resolve(FeatureAvailability.EnabledByBank.BY_SYSTEM)) {
                                                true -> {
                                                    val bnplSum = paymentPlan?.graphBnpl?.payments?.get(0)?.amount ?: listOfCards?.orderAmount?.amount?.toLong() ?: 0L
                                                    bnplSum
                                                }

                                                else -> listOfCards?.orderAmount?.amount?.toLong() ?: 0L
                                            }
                                        }
                                        ?: listOfCards?.orderAmount?.amount?.toLong() ?: 0L
                                    val allowedHelpers = helpers

                                    // Branches are checked in order, so the first match wins. No
                                    // cards and no helpers gives NoCardsNoHelpers. No cards with
                                    // the debit card helper and banners gives NoCardsYesHelpers.
                                    // No cards with helpers but no debit card helper, or with no
                                    // banners, falls to Hidden.
                                    val res: BannerState2 = when {
                                        cards == null && allowedHelpers.isEmpty() -> {
                                            BannerState2.NoCardsNoHelpers
                                        }

                                        cards == null && allowedHelpers.contains(SPayHelpers.DEBIT_CARD) && images != null -> {
                                            images
                                                .filter {
                                                    // Keeps only banners whose type matches the tag of a
                                                    // helper in the list, then only the debit card
                                                    // banner.
                                                    allowedHelpers.map { it.tag }.contains(it.type)
                                                }
                                                .filter { it.type == SPayHelpers.DEBIT_CARD.tag }
                                                .run {
                                                    BannerState2.NoCardsYesHelpers(currentCards = this)
                                                }
                                        }

                                        cards != null -> {
                                            when {
                                                // The largest card amount after normalize is
                                                // compared with sum. When it falls short and neither
                                                // SBP nor the credit card helper is available, no
                                                // banner is offered and the card gets focus instead.
                                                // Example: a normalized maximum of 800 against a sum
                                                // of 1000, with only the debit card helper, gives
                                                // YesCardsNoHelpers.
                                                cards.let { it.maxOf { it.amountData.amount.toLong() }.normalize() }
                                                    .let { it < sum } && allowedHelpers.contains(SPayHelpers.SBP).not()
                                                && allowedHelpers.contains(SPayHelpers.CREDIT_CARD).not() -> {
                                                    BannerState2.YesCardsNoHelpers
                                                }

                                                // This is the same shortfall, but with SBP or the
                                                // credit card helper available and banners present:
                                                // it shows the banners of the allowed helpers other
                                                // than the debit card. Cards that cover sum, or a
                                                // shortfall without banners, end up Hidden.
                                                cards.let { it.maxOf { it.amountData.amount.toLong() }.normalize() }
                                                    .let { it < sum } && (allowedHelpers.contains(SPayHelpers.SBP) || allowedHelpers.contains(SPayHelpers.CREDIT_CARD)) && images != null -> {
                                                    images
                                                        .filter {
                                                            allowedHelpers.map { it.tag }.contains(it.type)
                                                        }
                                                        .filter { it.type != SPayHelpers.DEBIT_CARD.tag }
                                                        .run {
                                                            BannerState2.YesCardsYesHelpers(currentCards = this)
                                                        }
                                                }
                                                else -> {
                                                    BannerState2.Hidden
                                                }
                                            }
                                        }

                                        else -> BannerState2.Hidden
                                    }
                                    // Maps the banner decision to what gets emitted. Only Hidden
                                    // defers to resolveScreenState; every other case wraps a
                                    // HelpersState banner in BnplUiUpdate.
                                    when (res) {
                                        //При скрытии баннера:
                                        BannerState2.Hidden -> sourceViewModel.resolveScreenState(
                                            initialState,
                                            bnplPlan,
                                            screenState,
                                            collectDispatcher
                                        )
                                        //При отсутствии карт и помощников
                                        BannerState2.NoCardsNoHelpers -> {
                                            BnplUiUpdate(
                                                state = PaymentScreenState.HelpersState(BannerState.Idle),
                                            )
                                        }
                                        //Нет карт, есть помощник для дебетовой карты
                                        is BannerState2.NoCardsYesHelpers -> {
                                            BnplUiUpdate(
                                                state = PaymentScreenState.HelpersState(BannerState.NoCardsYesHelpers(res.items)),
                                            )
                                        }
                                        //Не хватает средств на картах, подходящих помощников нет
                                        BannerState2.YesCardsNoHelpers -> {
                                            // This is the only case that asks for card focus, and
                                            // it closes the banner.
                                            BnplUiUpdate(
                                                state = PaymentScreenState.HelpersState(BannerState.Closed),
                                                makeCardFocused = true
                                            )
                                        }
                                        is BannerState2.YesCardsYesHelpers -> {
                                            //При нехватке средств
                                            BnplUiUpdate(
                                                state = PaymentScreenState.HelpersState(BannerState.NoMoneyYesHelpers(res.items)),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        .flowOn(collectDispatcher)
                        .onEach { model -> sourceViewModel.sPayStorage.accept(model) }
                        .launchIn(scope)
                }
            }
        // Reached right after launchIn, before any update is produced. The launched job is not
        // returned, so it runs for as long as scope does.
        return initialState
    }
}
