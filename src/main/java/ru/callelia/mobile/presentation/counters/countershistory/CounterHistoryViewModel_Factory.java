/*
 * Builds the view model for the counter history screen from four inputs: the shared accounts
 * model, an auth-token use case, a counter-rates history use case and a counters list use case.
 * The constructor only stores the four Provider handles. get() draws one value from each and
 * passes them to the CounterHistoryViewModel constructor.
 */
package ru.callelia.mobile.presentation.counters.countershistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetCounterRatesHistoryUseCase;
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new CounterHistoryViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterHistoryViewModel_Factory implements Factory<CounterHistoryViewModel> {
  /**
   * Public final fields are set once in the constructor and never reassigned.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetCounterRatesHistoryUseCase> getCounterRatesHistoryUseCaseProvider;
  public final Provider<GetCountersListUseCase> getCountersListUseCaseProvider;

  /**
   * Nothing is resolved while the factory is built. Each provider is first asked for a value
   * inside get().
   */
  public CounterHistoryViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetCounterRatesHistoryUseCase> getCounterRatesHistoryUseCaseProvider,
      Provider<GetCountersListUseCase> getCountersListUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getCounterRatesHistoryUseCaseProvider = getCounterRatesHistoryUseCaseProvider;
    this.getCountersListUseCaseProvider = getCountersListUseCaseProvider;
  }

  @Override
  public CounterHistoryViewModel get() {
    // The order (accounts, token, history, list) must match the constructor's parameters exactly.
    // All four types differ, so a mismatch fails to compile rather than silently swapping values.
    return new CounterHistoryViewModel(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getCounterRatesHistoryUseCaseProvider.get(),
        getCountersListUseCaseProvider.get());
  }
}
