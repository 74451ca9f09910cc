/*
 * Dagger factory that builds a new AuthState on every get() call. It pulls a PaymentApi, a
 * PaymentToolStore, an SPaySdkReducer and a PaymentSession2 from its four providers, in that
 * order. The CoreModule passed to the constructor is stored directly as the PaymentApi provider,
 * so the module itself must implement Provider<PaymentApi>.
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
public final class AuthStateFactory implements Factory<AuthState> {
    public final Provider<PaymentApi> paymentApiProvider;
    public final Provider<PaymentToolStore> authProvider;
    public final Provider<SPaySdkReducer> cardProvider;
    public final Provider<PaymentSession2> sessionProvider;

    public AuthStateFactory(CoreModule module, Provider<PaymentToolStore> authProvider, Provider<SPaySdkReducer> cardProvider, Provider<PaymentSession2> sessionProvider) {
        this.paymentApiProvider = module;
        this.authProvider = authProvider;
        this.cardProvider = cardProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AuthState get() {
        return new AuthState(paymentApiProvider.get(), authProvider.get(), cardProvider.get(), sessionProvider.get());
    }
}
