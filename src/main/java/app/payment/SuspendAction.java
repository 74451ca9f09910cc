/*
 * Single suspending call: await receives a Continuation and returns an Object.
 */
package app.payment;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object await(Continuation continuation);
}
