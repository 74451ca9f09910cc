/*
 * Dagger factory that builds a new ServiceState on each get() call. Its inputs are an
 * ActionHandler, a PaymentSession2, a ServiceScopeViewModel, an SPaySdkReducer and a
 * PaymentToolStore. The ScopeHolder argument is stored as the ServiceScopeViewModel provider, so
 * ScopeHolder must implement that Provider type.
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
public final class ServiceStateFactory2 implements Factory<ServiceState> {
    public final Provider<ServiceScopeViewModel> serviceProvider;
    public final Provider<ActionHandler> analyticsProvider;
    public final Provider<SPaySdkReducer> cardProvider;
    public final Provider<PaymentSession2> sessionProvider;
    public final Provider<PaymentToolStore> authProvider;

    public ServiceStateFactory2(Provider<ActionHandler> analyticsProvider,
                                Provider<PaymentSession2> sessionProvider,
                                ScopeHolder serviceProvider,
                                Provider<SPaySdkReducer> cardProvider,
                                Provider<PaymentToolStore> authProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.cardProvider = cardProvider;
        this.authProvider = authProvider;
    }

    @Override
    public ServiceState get() {
        // Providers are read in the factory constructor's argument order, which the ServiceState
        // constructor shares. Swapping cardProvider and authProvider would not compile, since
        // their types differ.
        return new ServiceState(analyticsProvider.get(),
                sessionProvider.get(),
                serviceProvider.get(),
                cardProvider.get(),
                authProvider.get());
    }
}
