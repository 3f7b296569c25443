package arr.pdfreader.documentreader.other.system.beans.pagelist;

import android.os.SystemClock;
import android.util.Log;

/**
 * Timing for page drawing and rendering, logged under the {@code DoksyPerf} tag.
 *
 * Log lines:
 *   deferred - a render was postponed because the view was moving
 *   draw     - one page drawn from the model: micros, whether it drew
 *   render   - one PageRenderer pass: page, whether moving, cached, micros, skip reason
 *   PAGE     - per-section breakdown of one page (micros)
 *   -- 1s    - roll-up: binds, cached vs model draws, average model-draw micros
 */
public final class DoksyPerf {

    public static final boolean LOG = true;

    private static final String TAG = "DoksyPerf";

    /** Model draws faster than this are not logged unless they drew nothing. */
    private static final long QUIET_BELOW_US = 2000L;

    private DoksyPerf() {
    }

    private static int binds;
    private static int cachedDraws;
    private static int modelDraws;
    private static long modelDrawUs;
    private static long windowStartedAt;

    // per-page section accumulators (nanoseconds) -------------------------------------
    private static long bgNanos;
    private static long borderNanos;
    private static long sepNanos;
    private static long hdrNanos;
    private static long ftrNanos;
    private static long shapeNanos;
    private static long bodyNanos;
    private static long clipNanos;
    private static long leafNanos;

    private static int leafCount;
    private static int nodeCount;
    private static int lineCount;
    private static int paraCount;

    public static void bind(int modelIndex) {
        binds++;
        report();
    }

    public static void deferred(long costUs) {
        Log.i(TAG, "deferred: renderer idle-only, last page cost " + costUs + "us");
    }

    public static void draw(int modelIndex, boolean fromCache, boolean drawn, long us) {
        if (fromCache) {
            cachedDraws++;
        } else {
            modelDraws++;
            modelDrawUs += us;
            // Cached draws are never logged one by one; model draws are logged only when slow or
            // when they drew nothing.
            if (us >= QUIET_BELOW_US || !drawn) {
                Log.i(TAG, "draw page=" + modelIndex
                        + " source=model drew=" + drawn
                        + " us=" + us);
            }
        }
        report();
    }

    /** Adds the time of one leaf draw. */
    public static void leaf(long nanos) {
        leafNanos += nanos;
        leafCount++;
    }

    public static void line() {
        lineCount++;
    }

    /**
     * Cut a section: credits (now - since) to the section, and returns now() for the caller to carry
     * forward as the start of the next section.
     */
    public static long mark(int part, long since) {
        long now_ = now();
        step(part, now_ - since);
        return now_;
    }

    public static void node(long nanos) {
        nodeCount++;
        clipNanos += nanos;
    }

    public static long now() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static void pageDetail(int modelIndex, long totalUs) {
        // Integer division truncates, so 1999 ns shows as 1 us.
        long leafUs = leafNanos / 1000L;
        Log.i(TAG, "PAGE " + modelIndex
                + " totalUs=" + totalUs
                + " | bg=" + bgNanos / 1000L
                + " border=" + borderNanos / 1000L
                + " sep=" + sepNanos / 1000L
                + " hdr=" + hdrNanos / 1000L
                + " ftr=" + ftrNanos / 1000L
                + " shape=" + shapeNanos / 1000L
                + " body=" + bodyNanos / 1000L
                + " | paras=" + paraCount
                + " lines=" + lineCount
                + " leaves=" + leafCount
                + " leafUs=" + leafUs);
    }

    /** Resets the per-page accumulators. */
    public static void pageStart() {
        // Call this before each page; otherwise pageDetail reports totals summed over several
        // pages.
        bgNanos = 0;
        borderNanos = 0;
        sepNanos = 0;
        hdrNanos = 0;
        ftrNanos = 0;
        shapeNanos = 0;
        bodyNanos = 0;
        clipNanos = 0;
        leafNanos = 0;
        leafCount = 0;
        nodeCount = 0;
        lineCount = 0;
        paraCount = 0;
    }

    public static void para() {
        paraCount++;
    }

    // =====================================================================
    // PageRenderer
    // =====================================================================

    public static void render(int modelIndex, boolean underLoad, boolean cached, long us, String skipReason) {
        Log.i(TAG, "render page=" + modelIndex
                + " whileMoving=" + underLoad
                + " cached=" + cached
                + " us=" + us
                + (skipReason == null ? "" : " skipped=" + skipReason));
    }

    public static long sinceUs(long since) {
        return (now() - since) / 1000L;
    }

    // =====================================================================

    private static void report() {
        // The first call only opens the window and logs nothing, so the first roll-up comes at
        // least one second after the first bind or draw.
        long now = SystemClock.elapsedRealtime();
        if (windowStartedAt == 0) {
            windowStartedAt = now;
            return;
        }
        // Roll-ups are at least 1000 ms apart, and all counters restart from zero after each one.
        if (now - windowStartedAt < 1000L) {
            return;
        }
        Log.i(TAG, "-- 1s: binds=" + binds
                + " cachedDraws=" + cachedDraws
                + " modelDraws=" + modelDraws
                + " avgModelDrawUs=" + (modelDraws == 0 ? 0 : modelDrawUs / modelDraws));
        windowStartedAt = now;
        binds = 0;
        cachedDraws = 0;
        modelDraws = 0;
        modelDrawUs = 0;
    }

    /**
     * Parts 0 to 5 are bg, border, sep, hdr, ftr and shape; any other value, negative included, is
     * counted as body.
     */
    public static void step(int part, long nanos) {
        switch (part) {
            case 0:
                bgNanos += nanos;
                break;
            case 1:
                borderNanos += nanos;
                break;
            case 2:
                sepNanos += nanos;
                break;
            case 3:
                hdrNanos += nanos;
                break;
            case 4:
                ftrNanos += nanos;
                break;
            case 5:
                shapeNanos += nanos;
                break;
            default:
                bodyNanos += nanos;
                break;
        }
    }
}
