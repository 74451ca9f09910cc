/*
 * Dagger factory supplying an ErrorEntityMapper as the mapper from SPayErrorDto to ErrorEntity,
 * creating a new one on each get() call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import spay.sdk.data.dto.response.SPayErrorDto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SPayErrorMapperFactory implements Factory<ErrorMapper2<SPayErrorDto>> {
    public final ErrorModule errorModule;

    public SPayErrorMapperFactory(ErrorModule errorModule) {
        this.errorModule = errorModule;
    }

    @Override
    public ErrorMapper2<SPayErrorDto> get() {
        // Serves only as a null check: a null module throws NullPointerException here.
        errorModule.getClass();
        return new ErrorEntityMapper();
    }
}
