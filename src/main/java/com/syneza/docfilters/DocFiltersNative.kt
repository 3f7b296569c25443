package com.syneza.docfilters

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.PointF

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.roundToInt

import unnamed.ErrorReporter
import unnamed.FilterParams

/**
 * JNI bridge to the native document filters (`docfilters_jni`, loaded together with OpenCV).
 *
 *   * [ensureLoaded] — load the native libraries (once).
 *   * [autoSelect]   — automatic filter pick for a bitmap.
 *   * [detectQuad]   — auto-find the page polygon.
 *   * [refineQuad]   — refine a four-point seed polygon.
 *   * [warp]         — perspective-rectify a photo into a flat page bitmap.
 *   * [apply]        — run one filter.
 *   * [strength]     — blend a filtered bitmap by a strength value.
 *
 * Quads are exchanged as flat `FloatArray` (x0,y0, x1,y1, x2,y2, x3,y3).
 */
object DocFiltersNative {

    /**
     * AssetManager the bundled models are read from; models are not loaded while it is null.
     */
    @Volatile var modelAssets: AssetManager? = null

    /**
     * Set only by ensureLoaded once both libraries have loaded. It is volatile so the fast path
     * can read it outside the lock.
     */
    @Volatile var isAvailable = false
        private set

    /**
     * True once the handwriting-removal model (`models/nohw.onnx`) has been loaded natively.
     */
    var penModelLoaded = false
        private set
    /**
     * Set before the load attempt, so a missing asset or a failed native load is never retried.
     */
    private var penModelTried = false

    /**
     * True once the watermark-removal model (`models/nowm.onnx`) has been loaded natively.
     */
    var watermarkModelLoaded = false
        private set

    /**
     * Follows the same once-only rule as penModelTried.
     */
    private var watermarkModelTried = false

    /** Idempotent: loads the native libraries once. */
    @Synchronized
    fun ensureLoaded(): Boolean {
        if (isAvailable) return true
        return try {
            // OpenCV is loaded before the filter library. Any Throwable, such as
            // UnsatisfiedLinkError, returns false and leaves isAvailable false, so a later call
            // tries again.
            System.loadLibrary("opencv_java4")
            System.loadLibrary("docfilters_jni")
            isAvailable = true
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Loads [filter]'s bundled model at most once. Does nothing while [modelAssets] is null or
     * for filters without a model; a failed load leaves the matching flag false.
     *
     *  - [DocFilter.NO_HANDWRITING] → `models/nohw.onnx`; [penModelLoaded].
     *  - [DocFilter.NO_WATERMARK]   → `models/nowm.onnx`; [watermarkModelLoaded].
     */
    @Synchronized
    private fun ensureModel(filter: DocFilter) {
        val am = modelAssets ?: return
        when (filter) {
            DocFilter.NO_HANDWRITING -> {
                if (penModelTried) return
                penModelTried = true
                // Any exception while opening or reading the asset becomes false, just like a
                // false native result.
                penModelLoaded = runCatching {
                    val bytes = am.open("models/nohw.onnx").use { it.readBytes() }
                    nativeLoadPenModel(bytes)
                }.getOrDefault(false)
            }
            DocFilter.NO_WATERMARK  -> {
                if (watermarkModelTried) return
                watermarkModelTried = true
                watermarkModelLoaded = runCatching {
                    val bytes = am.open("models/nowm.onnx").use { it.readBytes() }
                    nativeLoadWatermarkModel(bytes)
                }.getOrDefault(false)
            }
            else -> Unit
        }
    }

    /**
     * Renders [bitmap] with [filter]; [DocFilter.ORIGINAL] returns an ARGB_8888 copy.
     * The filter's model is loaded first if it has one.
     */
    fun apply(
        bitmap: Bitmap,
        filter: DocFilter,
        params: FilterParams = FilterParams(),
    ): Bitmap? {
        // This returns a copy rather than the input bitmap itself.
        if (filter == DocFilter.ORIGINAL) return bitmap.copy(Bitmap.Config.ARGB_8888, false)
        ensureModel(filter)
        val src = bitmap.ensureArgb()
        val dst = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val ok = nativeApply(
            src, dst, filter.id,
            params.gain, params.bias, params.gamma, params.offset,
        )
        // Reports the failure, then returns null instead of the blank dst.
        if (!ok) ErrorReporter.fail("native filter ${filter.label} failed")
        return if (ok) dst else null
    }

    /** Picks a filter for [bitmap] natively; falls back to [DocFilter.AUTO] for an unknown id. */
    fun autoSelect(bitmap: Bitmap): DocFilter {
        val id = nativeAutoSelect(bitmap.ensureArgb())
        return DocFilter.entries.firstOrNull { it.id == id } ?: DocFilter.AUTO
    }

    /** Auto-detect the document quad in [bitmap], or null if none found. */
    fun detectQuad(bitmap: Bitmap): List<PointF>? {
        // Filled natively as x0,y0 … x3,y3; point i reads out[2i] and out[2i+1].
        val out = FloatArray(8)
        if (!nativeDetectQuad(bitmap.ensureArgb(), out)) return null
        return (0 until 4).map { PointF(out[it * 2], out[it * 2 + 1]) }
    }

    /**
     * Refines a 4-point seed natively. Returns [seed] unchanged if refinement fails.
     */
    fun refineQuad(bitmap: Bitmap, seed: List<PointF>): List<PointF>? {
        require(seed.size == 4)
        val buf = FloatArray(8)
        seed.forEachIndexed { i, p -> buf[i*2] = p.x; buf[i*2+1] = p.y }
        // When refinement fails, this returns the caller's own list instance, not a copy.
        if (!nativeRefineQuad(bitmap.ensureArgb(), buf)) return seed
        return (0 until 4).map { PointF(buf[it*2], buf[it*2+1]) }
    }

    /**
     * Perspective-rectify the quad region of [rotated] into a flat page bitmap.
     * @return corrected bitmap, or null on failure.
     */
    fun warp(
        rotated: Bitmap,
        quad: List<PointF>,
        maxSide: Int = 3500,
    ): Bitmap? {
        require(quad.size == 4)
        val buf = FloatArray(8)
        quad.forEachIndexed { i, p -> buf[i*2] = p.x; buf[i*2+1] = p.y }
        val wh = IntArray(2)
        // On success wh holds width and height. Otherwise each side is the longer of its two
        // opposite edges.
        val native = nativeWarpSize(rotated.width, rotated.height, buf, wh)
        val (warpedWidth, warpedHeight) = if (native) wh[0].toFloat() to wh[1].toFloat()
        else {
            // Corners are read in the order top-left, top-right, bottom-right, bottom-left.
            val tl = quad[0]; val tr = quad[1]; val br = quad[2]; val bl = quad[3]
            maxOf(dist(tl, tr), dist(bl, br)) to maxOf(dist(tl, bl), dist(tr, br))
        }
        // This only downscales. A 7000×3000 quad with maxSide 3500 gives sc 0.5 and a 3500×1500
        // target, while 2000×1000 keeps sc 1. A zero size divides to infinity, sc stays 1, and the
        // 16 px floor applies.
        val sc = minOf(1f, maxSide / maxOf(warpedWidth, warpedHeight))
        val dstWidth  = (warpedWidth * sc).roundToInt().coerceAtLeast(16)
        val dstHeight = (warpedHeight * sc).roundToInt().coerceAtLeast(16)
        val dst = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
        val ok = nativeWarp(rotated.ensureArgb(), buf, dst)
        return if (ok) dst else null
    }

    /**
     * Blends [filtered] against [strengthReference] for [filter] by [strength] (clamped to -1..1).
     * Returns [filtered] unchanged for [DocFilter.ORIGINAL] or a near-zero [strength].
     */
    fun strength(
        strengthReference: Bitmap,
        filtered: Bitmap,
        filter: DocFilter,
        strength: Float,
    ): Bitmap? {
        // With EPS 0.005, a strength of 0.004 returns the filtered bitmap itself, not a copy.
        if (filter == DocFilter.ORIGINAL || abs(strength) < EPS) return filtered
        val ref = strengthReference.ensureArgb()
        val src = filtered.ensureArgb()
        val dst = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        // For example, 1.7 is sent as 1.0 and -2 as -1.
        val strengthClamped = strength.coerceIn(-1f, 1f)
        val ok = nativeStrength(ref, src, dst, filter.id, strengthClamped)
        if (!ok) ErrorReporter.fail("strength ${filter.label} failed")
        return if (ok) dst else null
    }

    // ───────────────────────── helpers ─────────────────────────

    private fun dist(a: PointF, b: PointF) = hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble()).toFloat()

    private const val EPS = 0.005f

    /**
     * Returns the receiver when it is already ARGB_8888, otherwise an immutable copy, so callers
     * cannot assume a fresh bitmap.
     */
    private fun Bitmap.ensureArgb(): Bitmap =
        if (config == Bitmap.Config.ARGB_8888) this
        else copy(Bitmap.Config.ARGB_8888, false)

    // ───────────────────────── JNI ─────────────────────────

    @JvmStatic
    private external fun nativeAutoSelect(src: Bitmap): Int

    /**
     * These signatures must match the native library's bindings; changing a name or parameter list
     * breaks the link.
     */
    @JvmStatic
    private external fun nativeApply(
        src: Bitmap, dst: Bitmap, filterId: Int,
        gain: Float, bias: Float, gamma: Float, offset: Float,
    ): Boolean

    @JvmStatic
    private external fun nativeDetectQuad(src: Bitmap, quad: FloatArray): Boolean

    @JvmStatic
    private external fun nativeRefineQuad(src: Bitmap, quad: FloatArray): Boolean

    @JvmStatic
    private external fun nativeWarpSize(srcW: Int, srcH: Int, quad: FloatArray, out: IntArray): Boolean

    @JvmStatic
    private external fun nativeWarp(src: Bitmap, quad: FloatArray, dst: Bitmap): Boolean

    @JvmStatic
    private external fun nativeStrength(
        ref: Bitmap, src: Bitmap, dst: Bitmap, filterId: Int, strength: Float,
    ): Boolean

    /** Loads the handwriting-removal model from its ONNX bytes; true on success. */
    @JvmStatic
    private external fun nativeLoadPenModel(modelOnnx: ByteArray): Boolean

    /** Loads the watermark-removal model from its ONNX bytes; true on success. */
    @JvmStatic
    private external fun nativeLoadWatermarkModel(modelOnnx: ByteArray): Boolean
}
