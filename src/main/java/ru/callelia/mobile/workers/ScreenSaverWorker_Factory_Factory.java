/*
 * Dagger factory for ScreenSaverWorker.Factory. It keeps the two use case providers it is built
 * with and reads them only when get() runs, so constructing this class builds no Factory and
 * resolves no use case.
 */
package ru.callelia.mobile.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetWeatherUseCase;

/**
 * Each get() creates a new ScreenSaverWorker.Factory over use cases asked from the providers at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenSaverWorker_Factory_Factory implements Factory<ScreenSaverWorker.Factory> {
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetWeatherUseCase> getWeatherUseCaseProvider;

  public ScreenSaverWorker_Factory_Factory(Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider) {
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
  }

  @Override
  public ScreenSaverWorker.Factory get() {
    // The auth-token provider is asked before the weather provider, in the order of the Factory
    // constructor's arguments.
    return new ScreenSaverWorker.Factory(getAuthTokenUseCaseProvider.get(),
        getWeatherUseCaseProvider.get());
  }
}
