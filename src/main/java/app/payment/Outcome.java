/*
 * Four stateless states, Empty, Error, Loading and Ready, each exposed as a single shared
 * INSTANCE, so callers can compare them by identity or by instanceof.
 */
package app.payment;

public abstract class Outcome {

    public static final class Empty extends Outcome {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Error extends Outcome {
        public static final Error INSTANCE = new Error();
    }

    public static final class Loading extends Outcome {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Ready extends Outcome {
        public static final Ready INSTANCE = new Ready();
    }
}
