/*
 * Builds a CommonRepositoryImpl from the API service that its provider returns.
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
public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  public final Provider<AtomApiService> serviceProvider;

  public CommonRepositoryImpl_Factory(Provider<AtomApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final CommonRepositoryImpl get() {
    // Nothing is cached in this class: every get reads the provider once and wraps the result in a
    // new repository, so sharing depends on the provider.
    return new CommonRepositoryImpl(serviceProvider.get());
  }
}
