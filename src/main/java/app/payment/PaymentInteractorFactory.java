/*
 * Dagger Factory that assembles a PaymentInteractor from eighteen dependencies. The constructor
 * stores one provider per dependency. Six parameters are typed as raw Provider, and twelve are
 * specific factory classes kept in Provider fields. get pulls an instance from each provider in
 * declaration order, casts it, and passes all eighteen by position to the PaymentInteractor
 * constructor. Every get calls each provider once and constructs a new interactor.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentInteractorFactory implements Factory<PaymentInteractor> {
    /**
     * Fields keep the raw Provider type, so each element type is restored only by the cast in get.
     */
    public final Provider paymentToolStoreProvider;
    public final Provider paymentSession2Provider;
    public final Provider paymentActionUseCaseProvider;
    public final Provider tokenResolverProvider;
    public final Provider paymentRepositoryProvider;
    public final Provider paymentTokenRepositoryProvider;
    public final Provider checkEligibilityUseCaseProvider;
    public final Provider ordersRepositoryProvider;
    public final Provider eligibilityRepositoryProvider;
    public final Provider googlePayRepositoryProvider;
    public final Provider orderScreenInteractorProvider;
    public final Provider serviceAvailabilityStoreProvider;
    public final Provider paymentScreenCallbacksProvider;
    public final Provider featureToggleProvider;
    public final Provider bnplRepositoryProvider;
    public final Provider paymentSessionProvider;
    public final Provider presenterProvider;
    public final Provider paymentCallbacksRerunProvider;

    /**
     * Parameter order matches the field order and the order of PaymentInteractor's constructor
     * arguments. The twelve factory-class parameters must themselves be Providers to be assigned
     * to these fields.
     */
    public PaymentInteractorFactory(Provider paymentToolStoreProvider, Provider paymentSession2Provider,
            PaymentActionUseCaseFactory paymentActionUseCaseProvider, TokenResolverFactory tokenResolverProvider,
            PaymentRepositoryFactory paymentRepositoryProvider, PaymentTokenRepositoryFactory paymentTokenRepositoryProvider,
            CheckEligibilityUseCaseFactory checkEligibilityUseCaseProvider, OrdersRepositoryFactory ordersRepositoryProvider,
            EligibilityRepositoryFactory eligibilityRepositoryProvider, GooglePayRepositoryFactory googlePayRepositoryProvider,
            OrderScreenInteractorFactory orderScreenInteractorProvider, Provider serviceAvailabilityStoreProvider,
            Provider paymentScreenCallbacksProvider, Provider featureToggleProvider,
            BnplRepositoryFactory bnplRepositoryProvider, PaymentSessionFactory paymentSessionProvider,
            Provider presenterProvider, PaymentCallbacksRerunFactory paymentCallbacksRerunProvider) {
        // Only stores references; no provider is called until get.
        this.paymentToolStoreProvider = paymentToolStoreProvider;
        this.paymentSession2Provider = paymentSession2Provider;
        this.paymentActionUseCaseProvider = paymentActionUseCaseProvider;
        this.tokenResolverProvider = tokenResolverProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.paymentTokenRepositoryProvider = paymentTokenRepositoryProvider;
        this.checkEligibilityUseCaseProvider = checkEligibilityUseCaseProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
        this.googlePayRepositoryProvider = googlePayRepositoryProvider;
        this.orderScreenInteractorProvider = orderScreenInteractorProvider;
        this.serviceAvailabilityStoreProvider = serviceAvailabilityStoreProvider;
        this.paymentScreenCallbacksProvider = paymentScreenCallbacksProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.bnplRepositoryProvider = bnplRepositoryProvider;
        this.paymentSessionProvider = paymentSessionProvider;
        this.presenterProvider = presenterProvider;
        this.paymentCallbacksRerunProvider = paymentCallbacksRerunProvider;
    }

    @Override
    public final PaymentInteractor get() {
        // Each provider is called exactly once per get, in field order. A provider that returns
        // the wrong type throws ClassCastException on its own line, before any later provider is
        // called.
        PaymentToolStore paymentToolStore = (PaymentToolStore) this.paymentToolStoreProvider.get();
        // PaymentSession2 and PaymentSession are separate dependencies with separate providers.
        PaymentSession2 paymentSession2 = (PaymentSession2) this.paymentSession2Provider.get();
        PaymentActionUseCase paymentActionUseCase = (PaymentActionUseCase) this.paymentActionUseCaseProvider.get();
        TokenResolver tokenResolver = (TokenResolver) this.tokenResolverProvider.get();
        PaymentRepository paymentRepository = (PaymentRepository) this.paymentRepositoryProvider.get();
        PaymentTokenRepository paymentTokenRepository = (PaymentTokenRepository) this.paymentTokenRepositoryProvider.get();
        CheckEligibilityUseCase checkEligibilityUseCase = (CheckEligibilityUseCase) this.checkEligibilityUseCaseProvider.get();
        OrdersRepository ordersRepository = (OrdersRepository) this.ordersRepositoryProvider.get();
        EligibilityRepository eligibilityRepository = (EligibilityRepository) this.eligibilityRepositoryProvider.get();
        GooglePayRepository googlePayRepository = (GooglePayRepository) this.googlePayRepositoryProvider.get();
        OrderScreenInteractor orderScreenInteractor = (OrderScreenInteractor) this.orderScreenInteractorProvider.get();
        ServiceAvailabilityStore serviceAvailabilityStore = (ServiceAvailabilityStore) this.serviceAvailabilityStoreProvider.get();
        PaymentScreenCallbacks paymentScreenCallbacks = (PaymentScreenCallbacks) this.paymentScreenCallbacksProvider.get();
        FeatureToggle featureToggle = (FeatureToggle) this.featureToggleProvider.get();
        BnplRepository bnplRepository = (BnplRepository) this.bnplRepositoryProvider.get();
        PaymentSession paymentSession = (PaymentSession) this.paymentSessionProvider.get();
        Presenter presenter = (Presenter) this.presenterProvider.get();
        PaymentCallbacksRerun paymentCallbacksRerun = (PaymentCallbacksRerun) this.paymentCallbacksRerunProvider.get();
        // The eighteen locals are passed in the order they were fetched, and the interactor's
        // constructor must take them in exactly this order.
        return new PaymentInteractor(paymentToolStore, paymentSession2, paymentActionUseCase, tokenResolver, paymentRepository, paymentTokenRepository, checkEligibilityUseCase, ordersRepository, eligibilityRepository, googlePayRepository, orderScreenInteractor, serviceAvailabilityStore, paymentScreenCallbacks, featureToggle, bnplRepository, paymentSession, presenter, paymentCallbacksRerun);
    }
}
