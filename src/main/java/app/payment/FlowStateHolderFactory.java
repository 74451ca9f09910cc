/*
 * Dagger factory that builds a new FlowStateHolder on each get() call from six dependencies. It
 * takes an ApiService from ApiServiceFactory, plus a session, a reducer, an order repository, a
 * trigger store and a tool store from providers. cardProvider supplies the SPaySdkReducer,
 * paymentProcessorProvider the TriggerStore, and authProvider the PaymentToolStore.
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
public final class FlowStateHolderFactory implements Factory<FlowStateHolder> {
    public final Provider<PaymentSession2> sessionProvider;
    public final Provider<SPaySdkReducer> cardProvider;
    public final Provider<OrderRepository> orderProvider;
    public final Provider<TriggerStore> paymentProcessorProvider;
    public final Provider<PaymentToolStore> authProvider;
    public final ApiServiceFactory networkModule;

    public FlowStateHolderFactory(Provider<PaymentSession2> sessionProvider,
                          Provider<SPaySdkReducer> cardProvider,
                          Provider<OrderRepository> orderProvider,
                          Provider<TriggerStore> paymentProcessorProvider,
                          Provider<PaymentToolStore> authProvider,
                          ApiServiceFactory networkModule) {
        this.networkModule = networkModule;
        this.sessionProvider = sessionProvider;
        this.cardProvider = cardProvider;
        this.orderProvider = orderProvider;
        this.paymentProcessorProvider = paymentProcessorProvider;
        this.authProvider = authProvider;
    }

    @Override
    public FlowStateHolder get() {
        // The ApiService is passed first, even though it is the factory constructor's last
        // argument. The remaining arguments follow constructor order, and each provider is asked
        // once per call.
        return new FlowStateHolder(networkModule.get(),
                sessionProvider.get(),
                cardProvider.get(),
                orderProvider.get(),
                paymentProcessorProvider.get(),
                authProvider.get());
    }
}
