/*
 * Coroutine exception handler that, on a narrow range of Android API levels, hands an uncaught
 * coroutine exception to the thread pre-handler. It gets that pre-handler from a reflective call
 * to Thread.getUncaughtExceptionPreHandler. The Method is looked up once and cached in a volatile
 * field, which starts out holding this instance as a not-yet-looked-up marker so that a failed
 * lookup can cache null. Outside that range, or when no pre-handler is returned, handleException
 * does nothing.
 */
package app.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this instance until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Threads that race may each run the lookup, but each stores an equivalent result, so later
     * calls see the same answer.
     */
    public final Method getUncaughtPreHandler() {
        Object cached = _preHandler;
        if (cached != this) {
            return ((Method) cached);
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, because it is invoked below with a null
            // receiver. Any other result caches null.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch (Throwable th) {
            // lookup failures leave the pre-handler unset
        }
        _preHandler = method;
        return method;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API levels 26 and 27 are handled
        if (Build.VERSION_CODES.O <= sdkInt && sdkInt < Build.VERSION_CODES.P) {
            Method uncaughtPreHandler = getUncaughtPreHandler();
            Object preHandler;
            try {
                preHandler = (uncaughtPreHandler == null ? null : uncaughtPreHandler.invoke(null));
            } catch (IllegalAccessException | InvocationTargetException e) {
                // The reflective exception propagates from handleException as the same object,
                // even though its type is checked.
                throw PreHandlerExceptionHandler.<RuntimeException>sneakyThrow(e);
            }
            // instanceof also rejects null, so a missing pre-handler skips the call.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
