/*
 * Builds one asynchronous Handler on the main looper and wraps it in HandlerDispatcher as
 * mainDispatcher. The handler is created through reflection; if creation throws, the value is
 * null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainThreadHandler {

    /**
     * runCatching turns any failure in creating the handler into null.
     */
    val mainDispatcher: BaseExceptionHandler? = runCatching {
        HandlerDispatcher(
            createMainHandler(Looper.getMainLooper(), async = true)
        )
    }.getOrNull()

    @VisibleForTesting
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)
        // From API 28 the static createAsync is called reflectively, so the invoke receiver is
        // null. Older versions use the hidden constructor with the async flag set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        } else {
            // Hidden async constructor; fall back to a plain handler when it is missing
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // Without that constructor, messages are posted synchronously.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }


    @Volatile
    private var choreographer: Choreographer? = null

}
