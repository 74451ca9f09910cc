/*
 * Base class for suspendable actions: subclasses implement execute, and invoke runs it and
 * normalizes the result.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CoroutineAction<Y> {

    public abstract Object execute(Object obj, CoroutineDispatcher coroutineDispatcher, Continuation<? super Unit> continuation);

    public final Object invoke(Object obj, CoroutineDispatcher coroutineDispatcher, Continuation<? super Unit> continuation) {
        Object objExecute = execute(obj, coroutineDispatcher, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other return, including
        // null, becomes Unit.INSTANCE.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
    }
}
