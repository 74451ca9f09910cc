/*
 * Dagger factory that builds a new Presenter on each get(), from the CoreModule value cast to
 * PaymentApi.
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
public final class PresenterFactory implements Factory<Presenter> {
    /**
     * Holds a CoreModule typed as a plain Provider; a value that is not a PaymentApi fails the
     * cast with ClassCastException.
     */
    public final Provider appData;

    public PresenterFactory(CoreModule coreModule) {
        this.appData = coreModule;
    }

    @Override // javax.inject.Provider
    public final Presenter get() {
        return new Presenter((PaymentApi) this.appData.get());
    }
}
