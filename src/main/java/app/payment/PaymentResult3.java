/*
 * Abstract result type with a single data-free Loading case, reached through its shared instance.
 */
package app.payment;

public abstract class PaymentResult3 {
    public final static class Loading extends PaymentResult3 {
        public static final Loading instance = new Loading();
    }
}
