/*
 * Dagger factory that builds a new PaymentRepository2 from a PaymentApi and a PaymentSession2 on
 * each get() call. The CoreModule is stored directly as the PaymentApi provider, so the module
 * must itself implement Provider<PaymentApi>.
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
public final class SdkStateHolderFactory implements Factory<PaymentRepository2> {
    public final Provider<PaymentSession2> sessionProvider;
    public final Provider<PaymentApi> paymentApiProvider;

    public SdkStateHolderFactory(CoreModule module, Provider<PaymentSession2> sessionProvider) {
        this.paymentApiProvider = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public PaymentRepository2 get() {
        return new PaymentRepository2(paymentApiProvider.get(), sessionProvider.get());
    }
}
