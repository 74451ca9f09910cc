/*
 * Builds RecordFlowViewModel instances for Dagger from seven providers: the AccountsModel plus six
 * use cases for the token, record list, themes, registration, date and time. Construction only
 * stores the providers, and each get() resolves all seven afresh. Whether the AccountsModel is
 * shared with view models from other factories that also take it, such as
 * SupportListViewModel_Factory, depends entirely on that provider's binding.
 */
package ru.callelia.mobile.presentation.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordsListUseCase;
import ru.callelia.mobile.domain.usecase.RegisterRecordUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new RecordFlowViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordFlowViewModel_Factory implements Factory<RecordFlowViewModel> {
  /**
   * Passed as the first argument of RecordFlowViewModel. get() relies purely on position, so the
   * order of its arguments must follow that constructor's parameter list.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> authTokenUseCaseProvider;
  public final Provider<GetRecordsListUseCase> recordsListUseCaseProvider;
  public final Provider<GetRecordThemesUseCase> recordThemesUseCaseProvider;
  public final Provider<RegisterRecordUseCase> registerRecordUseCaseProvider;
  public final Provider<GetRecordDateUseCase> recordDateUseCaseProvider;
  public final Provider<GetRecordTimeUseCase> recordTimeUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so building the factory runs no use-case code.
   */
  public RecordFlowViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> authTokenUseCaseProvider,
      Provider<GetRecordsListUseCase> recordsListUseCaseProvider,
      Provider<GetRecordThemesUseCase> recordThemesUseCaseProvider,
      Provider<RegisterRecordUseCase> registerRecordUseCaseProvider,
      Provider<GetRecordDateUseCase> recordDateUseCaseProvider,
      Provider<GetRecordTimeUseCase> recordTimeUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.authTokenUseCaseProvider = authTokenUseCaseProvider;
    this.recordsListUseCaseProvider = recordsListUseCaseProvider;
    this.recordThemesUseCaseProvider = recordThemesUseCaseProvider;
    this.registerRecordUseCaseProvider = registerRecordUseCaseProvider;
    this.recordDateUseCaseProvider = recordDateUseCaseProvider;
    this.recordTimeUseCaseProvider = recordTimeUseCaseProvider;
  }

  @Override
  public RecordFlowViewModel get() {
    // The seven providers are called in turn. If any one fails, those already called stay resolved
    // and no view model is built.
    return new RecordFlowViewModel(accountsModelProvider.get(),
        authTokenUseCaseProvider.get(),
        recordsListUseCaseProvider.get(),
        recordThemesUseCaseProvider.get(),
        registerRecordUseCaseProvider.get(),
        recordDateUseCaseProvider.get(),
        recordTimeUseCaseProvider.get());
  }
}
