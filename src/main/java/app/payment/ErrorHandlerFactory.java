/*
 * Dagger factory that returns a new ErrorHandler from each get() call; the ErrorHandler takes no
 * dependencies.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    public final ErrorModule errorModule;
    public final ApiServiceFactory networkModule;

    public ErrorHandlerFactory(ErrorModule errorModule, ApiServiceFactory networkModule) {
        this.errorModule = errorModule;
        this.networkModule = networkModule;
    }

    @Override
    public ErrorHandler get() {
        // networkModule.get() still runs on every call, and errorModule.getClass() throws
        // NullPointerException if the module is null.
        networkModule.get();
        errorModule.getClass();
        return new ErrorHandler();
    }
}
