/*
 * Dagger factory that builds a new ScreenViewModel on each get() from five providers, casting each
 * value to its constructor parameter type.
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
public final class ScreenViewModelFactory implements Factory<ScreenViewModel> {
    public final Provider actionHandlerProvider;
    public final Provider sessionProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider reducerProvider;
    public final Provider toolStoreProvider;

    /**
     * The third argument is typed AnalyticsTrackerFactory, and the other four are plain Providers.
     * AppComponent passes config, store, analytics, retrofitService and httpClient in that order.
     */
    public ScreenViewModelFactory(Provider provider, Provider provider2, AnalyticsTrackerFactory analyticsTrackerFactory, Provider provider4, Provider provider5) {
        this.actionHandlerProvider = provider;
        this.sessionProvider = provider2;
        this.analyticsTrackerProvider = analyticsTrackerFactory;
        this.reducerProvider = provider4;
        this.toolStoreProvider = provider5;
    }

    @Override // javax.inject.Provider
    public final ScreenViewModel get() {
        // All five providers are read on every call, and the casts are unchecked. A provider of
        // the wrong type surfaces here as ClassCastException, not when AppComponent wires it.
        return new ScreenViewModel((ActionHandler) this.actionHandlerProvider.get(), (PaymentSession2) this.sessionProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (SPaySdkReducer) this.reducerProvider.get(), (PaymentToolStore) this.toolStoreProvider.get());
    }
}
