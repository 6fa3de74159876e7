package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory  {
    @Volatile
    private var choreographer: Choreographer? = null

/**
 * Any Throwable from building the handler is caught, so initializing this object never fails; a
 * failed Result is dropped, leaving null.
 */
init {
    val mainHandlerResult = run {
        try {
            val mainHandler = MainHandler(createMainHandler(Looper.getMainLooper()))
            mainHandler
        } catch (e: Throwable) {
            Result.failure<MainHandler>(e)
        }
    }
    val mainHandler = mainHandlerResult.takeUnless {
        it is Result<*>
    } as MainHandler?
}


    /**
     * Messages from either handler are asynchronous and skip sync barriers; the plain fallback
     * handler is not asynchronous.
     */
    fun createMainHandler(mainLooper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, mainLooper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                ).newInstance(mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
                // Constructor absent. Fall back to the plain constructor.
                Handler(mainLooper)
            }
        }
}
