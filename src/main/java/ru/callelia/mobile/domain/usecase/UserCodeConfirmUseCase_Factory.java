/*
 * Dagger factory that builds a new UserCodeConfirmUseCase on every get() call, handing it the
 * AuthRepository its stored provider returns at that moment.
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
public final class UserCodeConfirmUseCase_Factory implements Factory<UserCodeConfirmUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public UserCodeConfirmUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserCodeConfirmUseCase get() {
    // The repository is asked for on each call, so whether separate use cases share one repository
    // depends only on how that provider is scoped.
    return new UserCodeConfirmUseCase(repositoryProvider.get());
  }
}
