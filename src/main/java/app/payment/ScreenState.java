/*
 * Four stateless screen states: loading, idle, content and error. Each exposes a shared INSTANCE
 * and carries no data.
 */
package app.payment;

public abstract class ScreenState {

    public static final class LoadingState2 extends ScreenState {
        public static final LoadingState2 INSTANCE = new LoadingState2();
    }

    public static final class IdleState extends ScreenState {
        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class ContentState extends ScreenState {
        public static final ContentState INSTANCE = new ContentState();
    }

    public static final class ErrorState2 extends ScreenState {
        public static final ErrorState2 INSTANCE = new ErrorState2();
    }
}
