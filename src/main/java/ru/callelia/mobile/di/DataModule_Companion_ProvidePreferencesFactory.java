/*
 * Builds SharedPreferences for the Dagger graph from the Application supplied by an injected
 * provider, via the companion DataModule.
 */
package ru.callelia.mobile.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvidePreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Read on each get(), so the Application is resolved at request time rather than at
     * construction.
     */
    public final Provider<Application> applicationProvider;

    public DataModule_Companion_ProvidePreferencesFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        Application application = this.applicationProvider.get();
        SharedPreferences preferences = DataModule.Companion.provideSharedPreferences(application);
        // A null from the module fails here instead of reaching the injected code.
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
