/*
 * Dagger factory that builds a new UseCase on each get() from a PaymentApi and an SPaySdkReducer,
 * taken from two providers.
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
public final class UseCaseFactory implements Factory<UseCase> {
    public final Provider appFactory;
    public final Provider networkProvider;

    /**
     * The CoreModule is stored as a plain Provider and cast to PaymentApi; AppComponent passes
     * retrofitService as provider2, which is read as the reducer.
     */
    public UseCaseFactory(CoreModule coreModule, Provider provider2) {
        this.appFactory = coreModule;
        this.networkProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final UseCase get() {
        return new UseCase((PaymentApi) this.appFactory.get(), (SPaySdkReducer) this.networkProvider.get());
    }
}
