/*
 * Dagger factory returning a new SPayViewModel on each get() call. It reads the ApiService from
 * ApiServiceFactory and a session, a reducer and a tool store from providers. It then passes them
 * as session, reducer, tool store, API service, the same argument order CardListStateFactory uses
 * for CardListState.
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
public final class OrderViewStateFactory implements Factory<SPayViewModel> {
    public final Provider<PaymentSession2> sessionProvider;
    public final Provider<SPaySdkReducer> cardProvider;
    public final Provider<PaymentToolStore> authProvider;
    public final ApiServiceFactory networkModule;

    public OrderViewStateFactory(ApiServiceFactory networkModule, Provider<PaymentSession2> sessionProvider, Provider<SPaySdkReducer> cardProvider, Provider<PaymentToolStore> authProvider) {
        this.networkModule = networkModule;
        this.sessionProvider = sessionProvider;
        this.cardProvider = cardProvider;
        this.authProvider = authProvider;
    }

    @Override
    public SPayViewModel get() {
        // Each dependency is fetched once per call, in this order, before the view model is
        // constructed.
        ApiService apiService = networkModule.get();
        PaymentSession2 session = sessionProvider.get();
        SPaySdkReducer reducer = cardProvider.get();
        PaymentToolStore toolStore = authProvider.get();
        return new SPayViewModel(session, reducer, toolStore, apiService);
    }
}
