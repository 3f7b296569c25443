/*
 * Wraps an ad object in a container view and hands it back inside a success holder. The container
 * is created directly on the main thread, or otherwise inside a block run with withContext on the
 * UI coroutine context taken from aq0. Both paths lead to the same gj wrapping step.
 */
package unnamed

import dramerex.aq0
import dramerex.b71
import dramerex.gj
import dramerex.mj2
import dramerex.pq0 as SuccessValueHolder
import dramerex.t51
import dramerex.x80
import android.content.Context
import android.os.Looper
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AdViewFactory {
    suspend fun createAdView(adObj: b71): SuccessValueHolder {
        // This context is read on every call, though only the off-main branch uses it, and either
        // cast throws ClassCastException if the stored values have other types.
        val uiContext = (aq0.c.value as x80).t.get() as CoroutineContext
        val adView: mj2
        // The container view can only be built on the main thread; otherwise switch to the UI context.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val needLoad = adObj.j()
            val context: Context = adObj.k.context
            // requireNonNull throws a NullPointerException before any view exists if the context
            // is null.
            adView = mj2(Objects.requireNonNull(context), needLoad)
            adView.addView(adObj.k)
        } else {
            // The caller stays suspended until the block returns, and its result becomes adView
            // exactly as the main-thread branch's result does.
            adView = withContext(
                uiContext,
                t51(adObj, null as Continuation<*>?) as suspend CoroutineScope.() -> mj2
            )
        }
        val gj2 = gj(adObj, adView)
        return SuccessValueHolder(gj2)
    }
}
