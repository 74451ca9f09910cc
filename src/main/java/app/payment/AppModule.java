/*
 * Empty Dagger module class; it declares no provider methods, so it contributes no bindings.
 */
package app.payment;

import dagger.Module;

@Module
public final class AppModule {
}
