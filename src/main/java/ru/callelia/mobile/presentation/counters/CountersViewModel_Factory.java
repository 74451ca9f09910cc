package ru.callelia.mobile.presentation.counters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new CountersViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountersViewModel_Factory implements Factory<CountersViewModel> {
  public final Provider<AccountsModel> accountsModelProvider;

  public CountersViewModel_Factory(Provider<AccountsModel> accountsModelProvider) {
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public CountersViewModel get() {
    return new CountersViewModel(accountsModelProvider.get());
  }
}
