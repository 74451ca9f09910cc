package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

/**
 * Dagger factory for GetRecordThemesUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecordThemesUseCase_Factory implements Factory<GetRecordThemesUseCase> {
  public final Provider<CommonRepository> repositoryProvider;

  public GetRecordThemesUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecordThemesUseCase get() {
    return new GetRecordThemesUseCase(repositoryProvider.get());
  }
}
