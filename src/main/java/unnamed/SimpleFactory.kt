package unnamed

import android.os.Handler
import android.os.Looper

/** Providers that need no owner: 4 does nothing (an option the viewer does not offer), 5 a main-thread Handler. */
class SimpleFactory(private val kind: Int) : ResultProvider2 {
    override fun invoke(): Any {
        return if (kind == 5) Handler(Looper.getMainLooper()) else Unit
    }
}
