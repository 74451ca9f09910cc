/*
 * Dagger factory that builds a new RefreshViewModel on each get() from five providers, casting
 * each value to the matching constructor parameter type.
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
public final class RefreshScreenFactory implements Factory<RefreshViewModel> {
    public final Provider actionHandlerProvider;
    public final Provider sessionProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider reducerProvider;
    public final Provider toolStoreProvider;

    /**
     * AppComponent passes the parent's configProvider, the parent's storeProvider,
     * analyticsTrackerFactory, retrofitService and httpClient, in that order.
     */
    public RefreshScreenFactory(Provider provider, Provider provider2, AnalyticsTrackerFactory analyticsTrackerFactory, Provider provider4, Provider provider5) {
        this.actionHandlerProvider = provider;
        this.sessionProvider = provider2;
        this.analyticsTrackerProvider = analyticsTrackerFactory;
        this.reducerProvider = provider4;
        this.toolStoreProvider = provider5;
    }

    @Override // javax.inject.Provider
    public final RefreshViewModel get() {
        // Every get() queries all five providers; scoped ones such as retrofitService return their
        // cached instance. The casts are unchecked, so a provider yielding the wrong type throws
        // ClassCastException here rather than at wiring time.
        return new RefreshViewModel((ActionHandler) this.actionHandlerProvider.get(), (PaymentSession2) this.sessionProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (SPaySdkReducer) this.reducerProvider.get(), (PaymentToolStore) this.toolStoreProvider.get());
    }
}
