package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AuthRepository;

/**
 * Dagger factory for UserAuthUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAuthUseCase_Factory implements Factory<UserAuthUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public UserAuthUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAuthUseCase get() {
    return new UserAuthUseCase(repositoryProvider.get());
  }
}
