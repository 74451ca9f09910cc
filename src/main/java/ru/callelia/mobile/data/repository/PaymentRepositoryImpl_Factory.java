/*
 * Builds a PaymentRepositoryImpl from the API service that its provider returns.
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
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  public final Provider<AtomApiService> serviceProvider;

  public PaymentRepositoryImpl_Factory(Provider<AtomApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final PaymentRepositoryImpl get() {
    // Each get asks the provider once and constructs a new repository; this class keeps no
    // instance between calls.
    return new PaymentRepositoryImpl(serviceProvider.get());
  }
}
