/*
 * Four data-free screen states, Loading, Idle, Success and Failure, each with one shared instance;
 * none overrides equals, so instances compare by identity.
 */
package app.payment;

public abstract class ScreenState2 {
    public final static class Loading extends ScreenState2 {
        public static final Loading instance = new Loading();
    }

    public final static class Idle extends ScreenState2 {
        public static final Idle instance = new Idle();
    }

    public final static class Success extends ScreenState2 {
        public static final Success instance = new Success();
    }

    public final static class Failure extends ScreenState2 {
        public static final Failure instance = new Failure();
    }
}
