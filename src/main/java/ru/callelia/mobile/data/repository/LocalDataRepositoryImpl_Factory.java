/*
 * Builds a LocalDataRepositoryImpl around the SharedPreferences instance that its provider
 * returns.
 */
package ru.callelia.mobile.data.repository;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataRepositoryImpl_Factory implements Factory<LocalDataRepositoryImpl> {
  public final Provider<SharedPreferences> preferencesProvider;

  public LocalDataRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final LocalDataRepositoryImpl get() {
    // A new repository is made on each call. Whether two repositories see the same
    // SharedPreferences object depends only on what the provider returns.
    return new LocalDataRepositoryImpl(preferencesProvider.get());
  }
}
