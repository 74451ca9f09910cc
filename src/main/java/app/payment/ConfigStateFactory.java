/*
 * Dagger factory that builds a new AuthInteractor on each get() call from the PaymentApi it
 * obtains through the CoreModule, which is stored directly as the PaymentApi provider.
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
public final class ConfigStateFactory implements Factory<AuthInteractor> {
    public final Provider<PaymentApi> paymentApiProvider;

    public ConfigStateFactory(CoreModule module) {
        this.paymentApiProvider = module;
    }

    @Override
    public AuthInteractor get() {
        return new AuthInteractor(paymentApiProvider.get());
    }
}
