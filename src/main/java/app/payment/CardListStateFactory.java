/*
 * Dagger factory producing a fresh CardListState on each get() call. It first obtains an
 * ApiService from the ApiServiceFactory, then a session, a tool store and a reducer from their
 * providers. It passes them as session, reducer, tool store, API service, which differs from both
 * the field order and the constructor-argument order.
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
public final class CardListStateFactory implements Factory<CardListState> {
    public final Provider<PaymentSession2> sessionProvider;
    public final Provider<PaymentToolStore> authProvider;
    public final Provider<SPaySdkReducer> cardProvider;
    public final ApiServiceFactory networkModule;

    public CardListStateFactory(ApiServiceFactory networkModule,
                                Provider<PaymentSession2> sessionProvider,
                                Provider<PaymentToolStore> authProvider,
                                Provider<SPaySdkReducer> cardProvider) {
        this.networkModule = networkModule;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public CardListState get() {
        ApiService apiService = networkModule.get();
        PaymentSession2 session = sessionProvider.get();
        PaymentToolStore toolStore = authProvider.get();
        SPaySdkReducer reducer = cardProvider.get();
        // Argument order matters here: the CardListState constructor takes the reducer before the
        // tool store, while the providers were read the other way round.
        return new CardListState(session, reducer, toolStore, apiService);
    }
}
