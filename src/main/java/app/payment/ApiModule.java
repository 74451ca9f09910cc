/*
 * An empty Dagger module that declares no bindings.
 */
package app.payment;

@dagger.Module
public final class ApiModule {
}
