/*
 * Dagger factory that builds a new UserCodeSuccessUseCase for each get() call from the
 * AuthRepository that the stored provider supplies.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCodeSuccessUseCase_Factory implements Factory<UserCodeSuccessUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public UserCodeSuccessUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserCodeSuccessUseCase get() {
    // No instance is kept between calls, so each call yields a distinct use case, while the
    // repository it gets depends on how the provider is scoped.
    return new UserCodeSuccessUseCase(repositoryProvider.get());
  }
}
