package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

/**
 * Dagger factory for GetRecordDateUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecordDateUseCase_Factory implements Factory<GetRecordDateUseCase> {
  public final Provider<CommonRepository> repositoryProvider;

  public GetRecordDateUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecordDateUseCase get() {
    return new GetRecordDateUseCase(repositoryProvider.get());
  }
}
