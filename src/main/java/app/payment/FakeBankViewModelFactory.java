/*
 * Dagger Factory that builds a FakeBankViewModel from four dependencies. The constructor only
 * stores the providers. Each get call asks each provider for its object in turn, casts it to the
 * expected type and passes all four into a new view model. This factory keeps no instance between
 * calls.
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
public final class FakeBankViewModelFactory implements Factory<FakeBankViewModel> {
    public final ApiServiceFactory apiServiceFactory;
    public final Provider paymentSession2Provider;
    public final Provider sessionIdLoaderProvider;
    public final Provider featureToggleProvider;

    public FakeBankViewModelFactory(final ApiServiceFactory apiServiceFactory, final Provider paymentSession2Provider, final ScreenModelFactory sessionIdLoaderProvider, final Provider featureToggleProvider) {
        this.apiServiceFactory = apiServiceFactory;
        this.paymentSession2Provider = paymentSession2Provider;
        this.sessionIdLoaderProvider = sessionIdLoaderProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    @Override
    public FakeBankViewModel get() {
        // If a provider returns an object of the wrong type, the call fails here with a
        // ClassCastException, not when the factory is constructed.
        ApiService apiService = (ApiService) this.apiServiceFactory.get();
        PaymentSession2 paymentSession2 = (PaymentSession2) this.paymentSession2Provider.get();
        SessionIdLoader sessionIdLoader = (SessionIdLoader) this.sessionIdLoaderProvider.get();
        FeatureToggle featureToggle = (FeatureToggle) this.featureToggleProvider.get();
        // Returns a new view model on every call; any reuse is up to the caller.
        return new FakeBankViewModel(apiService, paymentSession2, sessionIdLoader, featureToggle);
    }
}
