/*
 * Dagger factory returning a new PaymentSessionImpl as a PaymentSession2 on each get() call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSessionFactory implements Factory<PaymentSession2> {
    public final SdkModule sdkModule;

    public PaymentSessionFactory(SdkModule sdkModule) {
        this.sdkModule = sdkModule;
    }

    @Override
    public PaymentSession2 get() {
        // Throws NullPointerException if the module is null; the module is used for nothing else.
        sdkModule.getClass();
        return new PaymentSessionImpl();
    }
}
