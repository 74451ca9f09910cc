/*
 * Exposes a no-argument cancel callback and a one-argument item-selection callback as raw Kotlin
 * function types.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ClickHandlers {
    public abstract Function0 getOnCancel();
    public abstract Function1 getOnItemSelected();
}
