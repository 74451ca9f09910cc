/*
 * Dagger factory that builds a PaymentViewModel3 from a FeatureToggle and an ActionHandler. It
 * reads each provider once per get() call, so every call yields a new view model.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModelFactory2 implements Factory<PaymentViewModel3> {
    public final Provider<FeatureToggle> configProvider;
    public final Provider<ActionHandler> analyticsProvider;

    public PaymentViewModelFactory2(Provider<FeatureToggle> configProvider, Provider<ActionHandler> analyticsProvider) {
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PaymentViewModel3 get() {
        // Argument order matches the constructor: the FeatureToggle from configProvider, then the
        // ActionHandler from analyticsProvider.
        return new PaymentViewModel3(configProvider.get(), analyticsProvider.get());
    }
}
