/*
 * Builds an AccountRepositoryImpl from an API service and an accounts model, both taken from their
 * providers at the moment get is called.
 */
package ru.callelia.mobile.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.data.remote.AtomApiService;
import ru.callelia.mobile.presentation.main.AccountsModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  public final Provider<AtomApiService> serviceProvider;

  public final Provider<AccountsModel> modelProvider;

  public AccountRepositoryImpl_Factory(Provider<AtomApiService> serviceProvider,
      Provider<AccountsModel> modelProvider) {
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public final AccountRepositoryImpl get() {
    // No instance is kept here. Each get calls both providers again, service first and model
    // second, and constructs a new repository from the results.
    return new AccountRepositoryImpl(serviceProvider.get(), modelProvider.get());
  }
}
