/*
 * Supplies CheckRecurrentPaymentUseCase to the Dagger graph, constructing it around a
 * PaymentRepository taken from the injected provider.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.PaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckRecurrentPaymentUseCase_Factory implements Factory<CheckRecurrentPaymentUseCase> {
    public final Provider<PaymentRepository> repositoryProvider;

    public CheckRecurrentPaymentUseCase_Factory(Provider<PaymentRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public CheckRecurrentPaymentUseCase get() {
        // Fetches the repository, then builds the use case; repeated calls give distinct instances
        // since nothing is stored.
        return new CheckRecurrentPaymentUseCase(this.repositoryProvider.get());
    }
}
