/*
 * Writes the current muted flag and volume level as strings into a JSON object given to the
 * container's handler under "volume", stores the callback on the container, and when `config.a0`
 * is set adds an o03 view at the top centre and raises it above its siblings.
 */
package unnamed

import android.view.Gravity
import android.widget.FrameLayout
import java.util.Objects

interface AdVolumeController {
    val volumeState: dramerex.vg

    suspend fun applyVolume(
        adContainerView: dramerex.tt0,
        config: dramerex.h1,
        callback: dramerex.dd0
    ) {
        val cacheHandler = adContainerView.a
        val bundle = org.json.JSONObject().apply {
            put("app_muted", volumeState.d.toString())
            put("app_volume", volumeState.c.toString())
        }
        cacheHandler.a(bundle, "volume")
        adContainerView.b = callback
        if (config.a0) {
            val volumeView =
                dramerex.o03(Objects.requireNonNull(adContainerView.context))
            val params =
                FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            adContainerView.addView(volumeView, params)
            adContainerView.bringChildToFront(volumeView)
        }
    }
}
