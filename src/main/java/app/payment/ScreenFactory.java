/*
 * Dagger factory that builds a new PaymentViewModel2 on each get() from a ConfigProvider module
 * and three providers cast to session, reducer and tool-store types.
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
public final class ScreenFactory implements Factory<PaymentViewModel2> {
    public final ApiServiceFactory module;
    /**
     * Read as the PaymentSession2; AppComponent supplies the parent's storeProvider here.
     */
    public final Provider token;
    public final Provider reducerProvider;
    public final Provider toolStoreProvider;

    public ScreenFactory(ApiServiceFactory apiServiceFactory, Provider provider, Provider provider2, Provider provider3) {
        this.module = apiServiceFactory;
        this.token = provider;
        this.reducerProvider = provider2;
        this.toolStoreProvider = provider3;
    }

    @Override // javax.inject.Provider
    public final PaymentViewModel2 get() {
        // The module is queried first and cast to ConfigProvider, then passed as the last
        // constructor argument.
        ConfigProvider configProvider = (ConfigProvider) this.module.get();
        return new PaymentViewModel2((PaymentSession2) this.token.get(), (SPaySdkReducer) this.reducerProvider.get(), (PaymentToolStore) this.toolStoreProvider.get(), configProvider);
    }
}
