/*
 * Builds the view model for the counter value entry screen from seven inputs: the accounts model,
 * an auth-token use case, a counters list use case, three use cases for adding counter values and
 * one for removing them. The constructor only keeps the seven Provider handles. get() draws one
 * value from each, in constructor order, to make a CounterValueViewModel.
 */
package ru.callelia.mobile.presentation.counters.countersvalue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCase;
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTest;
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTestStep2;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase;
import ru.callelia.mobile.domain.usecase.RemoveCounterValuesUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new CounterValueViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterValueViewModel_Factory implements Factory<CounterValueViewModel> {
  /**
   * Each of the seven public final fields is fixed by the constructor and read only in get().
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetCountersListUseCase> getCountersListUseCaseProvider;
  public final Provider<AddCounterValuesUseCase> addCounterValuesUseCaseProvider;
  /**
   * AddCounterValuesUseCaseTest and AddCounterValuesUseCaseTestStep2 are types of their own, held
   * and passed here like the other use cases.
   */
  public final Provider<AddCounterValuesUseCaseTest> addCounterValuesUseCaseTestProvider;
  public final Provider<AddCounterValuesUseCaseTestStep2> addCounterValuesUseCaseTestStep2Provider;
  public final Provider<RemoveCounterValuesUseCase> removeCounterValuesUseCaseProvider;

  /**
   * Parameter order here is the order get() uses. Adding a dependency to the view model needs a
   * new field, a parameter, an assignment and an argument below, all in the same position.
   */
  public CounterValueViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetCountersListUseCase> getCountersListUseCaseProvider,
      Provider<AddCounterValuesUseCase> addCounterValuesUseCaseProvider,
      Provider<AddCounterValuesUseCaseTest> addCounterValuesUseCaseTestProvider,
      Provider<AddCounterValuesUseCaseTestStep2> addCounterValuesUseCaseTestStep2Provider,
      Provider<RemoveCounterValuesUseCase> removeCounterValuesUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getCountersListUseCaseProvider = getCountersListUseCaseProvider;
    this.addCounterValuesUseCaseProvider = addCounterValuesUseCaseProvider;
    this.addCounterValuesUseCaseTestProvider = addCounterValuesUseCaseTestProvider;
    this.addCounterValuesUseCaseTestStep2Provider = addCounterValuesUseCaseTestStep2Provider;
    this.removeCounterValuesUseCaseProvider = removeCounterValuesUseCaseProvider;
  }

  @Override
  public CounterValueViewModel get() {
    // Seven values are passed by position. Because each type differs, a wrong order is caught at
    // compile time. Each provider is asked in turn, from accounts model to remove use case.
    return new CounterValueViewModel(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getCountersListUseCaseProvider.get(),
        addCounterValuesUseCaseProvider.get(),
        addCounterValuesUseCaseTestProvider.get(),
        addCounterValuesUseCaseTestStep2Provider.get(),
        removeCounterValuesUseCaseProvider.get());
  }
}
