package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AuthRepository;

/**
 * Dagger factory for RegisterUserUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public RegisterUserUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    return new RegisterUserUseCase(repositoryProvider.get());
  }
}
