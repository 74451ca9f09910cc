/*
 * Supplies DeleteCardUseCase to the Dagger graph; get() wraps a PaymentRepository from the held
 * provider.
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
public final class DeleteCardUseCase_Factory implements Factory<DeleteCardUseCase> {
    public final Provider<PaymentRepository> repositoryProvider;

    public DeleteCardUseCase_Factory(Provider<PaymentRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeleteCardUseCase get() {
        // Returns a new DeleteCardUseCase per call, consulting the provider each time rather than
        // reusing an earlier repository reference.
        return new DeleteCardUseCase(this.repositoryProvider.get());
    }
}
