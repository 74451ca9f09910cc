package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.LocalDataRepository;

/**
 * Dagger factory for SetUserIdUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUserIdUseCase_Factory implements Factory<SetUserIdUseCase> {
  public final Provider<LocalDataRepository> repositoryProvider;

  public SetUserIdUseCase_Factory(Provider<LocalDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUserIdUseCase get() {
    return new SetUserIdUseCase(repositoryProvider.get());
  }
}
