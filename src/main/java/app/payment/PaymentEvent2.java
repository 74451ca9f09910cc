/*
 * Closed set of payment events, defined as subclasses of one abstract base. Close, Cancel, Back,
 * Confirm and Retry carry no data, and each exposes one shared instance. ShowError and ShowMessage
 * carry a string and are created per use.
 */
package app.payment;

public abstract class PaymentEvent2 {
    static public final class Close extends PaymentEvent2 {
        public final static Close instance = new Close();
    }

    static public final class Cancel extends PaymentEvent2 {
        public final static Cancel instance = new Cancel();
    }

    static public final class Back extends PaymentEvent2 {
        public final static Back instance = new Back();
    }

    static public final class Confirm extends PaymentEvent2 {
        public final static Confirm instance = new Confirm();
    }

    static public final class Retry extends PaymentEvent2 {
        public final static Retry instance = new Retry();
    }

    /**
     * Neither ShowError nor ShowMessage overrides equals, so two events with the same text are
     * distinct objects.
     */
    static public final class ShowError extends PaymentEvent2 {
        public final String message;
        public ShowError(String message) {
            this.message = message;
        }
    }

    static public final class ShowMessage extends PaymentEvent2 {
        public final String detail;
        public ShowMessage(String detail) {
            this.detail = detail;
        }
    }
}
