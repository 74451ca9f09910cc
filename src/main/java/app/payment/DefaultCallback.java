/*
 * A stateless view event with one shared instance, INSTANCE, meant for reuse.
 */
package app.payment;

public final class DefaultCallback extends BaseViewModel2.ViewEvent {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
