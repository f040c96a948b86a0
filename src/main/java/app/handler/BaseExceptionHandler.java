package app.handler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Abstract main-thread dispatcher that also supports delays. Subclasses supply the dispatching.
 */
public abstract class BaseExceptionHandler extends MainCoroutineDispatcher implements Delay {
    // The marker argument is unused; it only selects this overload
    public BaseExceptionHandler(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public BaseExceptionHandler() {
    }
}
