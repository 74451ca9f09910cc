/*
 * Builds EditRecordViewModel instances for Dagger from six use-case providers, one per constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get() runs.
 * Each get() resolves all six again, so whether two view models share a use case depends on how
 * each provider is bound, not on this class.
 */
package ru.callelia.mobile.presentation.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.DeleteRecordUseCase;
import ru.callelia.mobile.domain.usecase.EditRecordUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordDateUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordThemesUseCase;
import ru.callelia.mobile.domain.usecase.GetRecordTimeUseCase;

/**
 * Each get() creates a new EditRecordViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditRecordViewModel_Factory implements Factory<EditRecordViewModel> {
  /**
   * Providers are kept rather than instances, so a provider bound without a scope yields a fresh
   * use case for each view model built.
   */
  public final Provider<GetAuthTokenUseCase> authTokenUseCaseProvider;
  public final Provider<GetRecordThemesUseCase> recordThemesUseCaseProvider;
  public final Provider<GetRecordDateUseCase> recordDateUseCaseProvider;
  public final Provider<GetRecordTimeUseCase> recordTimeUseCaseProvider;
  public final Provider<DeleteRecordUseCase> deleteRecordUseCaseProvider;
  public final Provider<EditRecordUseCase> editRecordUseCaseProvider;

  public EditRecordViewModel_Factory(Provider<GetAuthTokenUseCase> authTokenUseCaseProvider,
      Provider<GetRecordThemesUseCase> recordThemesUseCaseProvider,
      Provider<GetRecordDateUseCase> recordDateUseCaseProvider,
      Provider<GetRecordTimeUseCase> recordTimeUseCaseProvider,
      Provider<DeleteRecordUseCase> deleteRecordUseCaseProvider,
      Provider<EditRecordUseCase> editRecordUseCaseProvider) {
    this.authTokenUseCaseProvider = authTokenUseCaseProvider;
    this.recordThemesUseCaseProvider = recordThemesUseCaseProvider;
    this.recordDateUseCaseProvider = recordDateUseCaseProvider;
    this.recordTimeUseCaseProvider = recordTimeUseCaseProvider;
    this.deleteRecordUseCaseProvider = deleteRecordUseCaseProvider;
    this.editRecordUseCaseProvider = editRecordUseCaseProvider;
  }

  @Override
  public EditRecordViewModel get() {
    // Arguments are resolved left to right in the constructor's parameter order. If one provider
    // throws, the earlier ones have already been called and no view model is created.
    return new EditRecordViewModel(authTokenUseCaseProvider.get(),
        recordThemesUseCaseProvider.get(),
        recordDateUseCaseProvider.get(),
        recordTimeUseCaseProvider.get(),
        deleteRecordUseCaseProvider.get(),
        editRecordUseCaseProvider.get());
  }
}
