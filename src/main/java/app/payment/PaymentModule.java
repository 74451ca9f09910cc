/*
 * An empty Dagger module with no provider methods or bindings.
 */
package app.payment;

@dagger.Module
public final class PaymentModule {
}
