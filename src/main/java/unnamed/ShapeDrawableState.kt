package unnamed

import com.google.android.material.shape.MaterialShapeDrawable

/**
 * A MaterialShapeDrawable as Utf8Utils2.updateParentElevation (a copy of
 * MaterialShapeUtils.setParentAbsoluteElevation) reads it: its private drawableState and updateZ,
 * reached through the drawable's public members (Drawable's own getState would hide a `state`
 * extension, hence the holder).
 */
class ElevatedShapeDrawable(@JvmField val drawable: MaterialShapeDrawable) {
    @JvmField val state = ShapeDrawableState(drawable)

    /** The drawable's private updateZ: recomputes its shadow offset and redraws. */
    fun updateZ() = LibraryInternals.updateZ(drawable)
}

class ShapeDrawableState(private val drawable: MaterialShapeDrawable) {
    /** The elevation overlay provider, or null before one is initialized. */
    val elevationOverlay: ElevationOverlay?
        get() = if (drawable.isElevationOverlayInitialized) ElevationOverlay(drawable.isElevationOverlayEnabled) else null

    var parentAbsoluteElevation: Float
        get() = drawable.parentAbsoluteElevation
        set(value) {
            drawable.parentAbsoluteElevation = value
        }

    /** Whether the theme enables elevation overlays. */
    class ElevationOverlay(@JvmField val enabled: Boolean)
}
