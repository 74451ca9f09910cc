/*
 * An IllegalStateException subclass that only forwards its message, so callers can catch this case
 * apart from other state errors.
 */
package app.payment;

public final class RequiredStateException extends IllegalStateException {
    public RequiredStateException(String message) {
        super(message);
    }
}
