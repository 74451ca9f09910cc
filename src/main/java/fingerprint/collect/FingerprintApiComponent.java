/*
 * Hands out the fingerprint API by taking a Context from the wrapped AppComponent and passing it
 * to FingerprintApiModule.provideFingerprintApi. This happens anew on every call, with Dagger's
 * Preconditions checking both the context and the result.
 */
package fingerprint.collect;

import android.content.Context;

import dagger.internal.Preconditions;

import zone.bi.mobile.fingerprint.api.FingerprintApi;
import zone.bi.mobile.sdk.BmsSdkDependencies;
import zone.bi.mobile.sdk.BmsSdkSettings;

public final class FingerprintApiComponent implements FingerprintApiHolder {
    public final AppComponent component;

    public FingerprintApiComponent(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final FingerprintApi getFingerprintApi() {
        Context context = component.getContext();
        // Throws NullPointerException with this message when the component yields no context.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        FingerprintApi api = FingerprintApiModule.provideFingerprintApi(context);
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    /**
     * The fields are public and set directly; the int constructor only forwards to the private
     * no-argument one.
     */
    public static final class Builder  {
        public AppComponent component;

        public BmsSdkSettings settings;

        public BmsSdkDependencies dependencies;

        public Builder(int i) {
            this();
        }

        private Builder(){}

    }
}
