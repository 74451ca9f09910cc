/*
 * Two stateless results, Failure and Success, each exposed as one shared INSTANCE for identity
 * comparison.
 */
package app.payment;

public abstract class PaymentResult2 {

    public static final class Failure extends PaymentResult2 {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Success extends PaymentResult2 {
        public static final Success INSTANCE = new Success();
    }
}
