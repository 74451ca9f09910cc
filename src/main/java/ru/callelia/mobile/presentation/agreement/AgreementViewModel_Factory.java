/*
 * Dagger factory that builds a new AgreementViewModel on each get() call, giving it the
 * AgreementUseCase its stored provider returns at that moment.
 */
package ru.callelia.mobile.presentation.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AgreementUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  public final Provider<AgreementUseCase> agreementUseCaseProvider;

  public AgreementViewModel_Factory(Provider<AgreementUseCase> agreementUseCaseProvider) {
    this.agreementUseCaseProvider = agreementUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    // The use case is resolved per call, so two view models share one use case only if that
    // provider is scoped to return the same object.
    return new AgreementViewModel(agreementUseCaseProvider.get());
  }
}
