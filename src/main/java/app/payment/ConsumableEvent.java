/*
 * Wraps a value so that at most one consume call delivers it to a listener.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumableEvent<T> {
    public final T value;

    public boolean consumed;


    public ConsumableEvent(T value) {
        this.value = value;
    }

    public final void consume(Function1<? super T, Unit> listener) {
        if (!consumed) {
            // The flag is set before invoking the listener, so a listener that throws or re-enters
            // consume won't receive the value twice.
            consumed = true;
            listener.invoke(this.value);
        }
    }
}
