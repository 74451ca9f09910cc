package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

/**
 * Dagger factory for RegisterRecordUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterRecordUseCase_Factory implements Factory<RegisterRecordUseCase> {
  public final Provider<CommonRepository> repositoryProvider;

  public RegisterRecordUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterRecordUseCase get() {
    return new RegisterRecordUseCase(repositoryProvider.get());
  }
}
