package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import java.security.Provider
import java.security.Security
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutine starters the optimiser merged into one class, with two small helpers that landed
 * beside them. Blocks are the compiled suspend lambdas of the callers (Function2 of scope and
 * continuation).
 */
object CoroutineLauncher2 {

    /**
     * launch with Kotlin's default-argument mask: bit 1 set means no context was given. The
     * start mode is always the default one.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, block = block as suspend CoroutineScope.() -> Unit)
    }

    /** Runs block in context and returns its result, suspending the caller meanwhile. */
    @JvmStatic
    @JvmName("withContextSuspending")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** The same for state-machine callers that pass their own continuation. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withContext(context, block) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    fun launchWithDispatcher(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        withContext(context, block, completion)

    /** The platform's Conscrypt-backed provider where there is one, else null. */
    @JvmStatic
    fun getProvider(): Provider? {
        for (name in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")) {
            Security.getProvider(name)?.let { return it }
        }
        return null
    }

    /** Draws the picture into a new bitmap of its own size (at least 1x1). */
    @JvmStatic
    fun toBitmap(drawable: PictureDrawable): Bitmap {
        val picture = drawable.picture
        val bitmap = Bitmap.createBitmap(
            maxOf(1, picture.width), maxOf(1, picture.height), Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).drawPicture(picture)
        return bitmap
    }
}
