/*
 * Dagger factory that builds a new PayErrorViewModel on each get() call from an ApiService
 * obtained through ApiServiceFactory, a PaymentSession2 and an SPaySdkReducer.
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
public final class PaymentConfigStateFactory implements Factory<PayErrorViewModel> {
    public final Provider<PaymentSession2> sessionProvider;
    public final Provider<SPaySdkReducer> cardProvider;
    public final ApiServiceFactory networkModule;

    public PaymentConfigStateFactory(ApiServiceFactory networkModule, Provider<PaymentSession2> sessionProvider, Provider<SPaySdkReducer> cardProvider) {
        this.networkModule = networkModule;
        this.sessionProvider = sessionProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public PayErrorViewModel get() {
        // Arguments are evaluated left to right, so the ApiServiceFactory runs before the two
        // providers are read.
        return new PayErrorViewModel(networkModule.get(), sessionProvider.get(), cardProvider.get());
    }
}
