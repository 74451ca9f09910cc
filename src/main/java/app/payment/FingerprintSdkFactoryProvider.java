/*
 * Dagger factory that supplies a FingerprintSdkFactory. It reads a Context and an OkHttpClient
 * from its providers and passes them to the static FingerprintModule.provideFingerprintSdkFactory.
 * The context factory and the OkHttpClientFactory constructor arguments are stored as plain
 * Providers, and the module instance is kept only to be null-checked.
 */
package app.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintSdkFactoryProvider implements Factory<FingerprintSdkFactory> {
    public final FingerprintModule module;

    public final Provider<OkHttpClient> clientProvider;

    public final Provider<Context> contextProvider;

    public FingerprintSdkFactoryProvider(FingerprintModule module, Factory<Context> contextProvider, OkHttpClientFactory clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public FingerprintSdkFactory get() {
        Context context = contextProvider.get();
        OkHttpClient client = clientProvider.get();

        // getClass() throws NullPointerException when the module is null, before the static call
        // runs.
        module.getClass();
        FingerprintSdkFactory fingerprintSdkFactory = FingerprintModule.provideFingerprintSdkFactory(context, client);
        Preconditions.c(fingerprintSdkFactory);

        return fingerprintSdkFactory;
    }
}
