package app.data;

import kotlin.coroutines.Continuation;

/**
 * Both methods are Kotlin suspend functions as seen from Java. They may return the coroutine
 * suspension marker instead of a value.
 */
public interface AsyncSource {

    Object load(Continuation continuation);

    Object refresh(Continuation continuation);
}
