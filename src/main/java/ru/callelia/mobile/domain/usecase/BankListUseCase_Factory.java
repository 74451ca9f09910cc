/*
 * Provides BankListUseCase to the Dagger graph, each one built over a PaymentRepository from the
 * held provider.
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
public final class BankListUseCase_Factory implements Factory<BankListUseCase> {
    public final Provider<PaymentRepository> repositoryProvider;

    public BankListUseCase_Factory(Provider<PaymentRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public BankListUseCase get() {
        // The repository is fetched at call time and a fresh use case is returned on every call.
        return new BankListUseCase(this.repositoryProvider.get());
    }
}
