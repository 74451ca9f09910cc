/*
 * Supplies PointsMapViewModel instances to Dagger's graph from two stored providers, one for the
 * auth token use case and one for map points. Each get() resolves both at call time and returns a
 * new view model, and nothing is cached.
 */
package ru.callelia.mobile.presentation.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetMapPointsUseCase;

/**
 * Each get() creates a new PointsMapViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsMapViewModel_Factory implements Factory<PointsMapViewModel> {
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetMapPointsUseCase> getMapPointsUseCaseProvider;

  public PointsMapViewModel_Factory(Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetMapPointsUseCase> getMapPointsUseCaseProvider) {
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getMapPointsUseCaseProvider = getMapPointsUseCaseProvider;
  }

  @Override
  public PointsMapViewModel get() {
    // The token provider is called before the map points provider, matching PointsMapViewModel's
    // parameter order.
    return new PointsMapViewModel(getAuthTokenUseCaseProvider.get(),
        getMapPointsUseCaseProvider.get());
  }
}
