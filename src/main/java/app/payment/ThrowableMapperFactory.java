/*
 * Dagger factory supplying a new ErrorMapper as the mapper from Throwable to ErrorEntity on each
 * get() call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThrowableMapperFactory implements Factory<ErrorMapper2<Throwable>> {
    public final ErrorModule errorModule;

    public ThrowableMapperFactory(ErrorModule errorModule) {
        this.errorModule = errorModule;
    }

    @Override
    public ErrorMapper2<Throwable> get() {
        // A null module throws NullPointerException here; the module is not used otherwise.
        errorModule.getClass();
        return new ErrorMapper();
    }
}
