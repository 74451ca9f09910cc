/*
 * Builds an AuthRepositoryImpl from the API service that its provider returns.
 */
package ru.callelia.mobile.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.data.remote.AtomApiService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  public final Provider<AtomApiService> serviceProvider;

  public AuthRepositoryImpl_Factory(Provider<AtomApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final AuthRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository. Whether the service is
    // shared between repositories depends on how that provider is bound.
    return new AuthRepositoryImpl(serviceProvider.get());
  }
}
