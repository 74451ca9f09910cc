/*
 * Dagger factory in which each get reads the current map from viewModelsProvider and hands it to a
 * new ViewModelFactory, so the result reflects whatever map that provider returns at that moment.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wraps the view model map in a ViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapProviderFactory2<T> implements Factory<ViewModelFactory<T>> {
  public final Provider<Map> viewModelsProvider;

  public MapProviderFactory2(Provider<Map> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    Map viewModels = viewModelsProvider.get();
    return new ViewModelFactory<>(viewModels);
  }
}
