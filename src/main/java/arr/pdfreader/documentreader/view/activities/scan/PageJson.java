/*
 * A Gson-serializable snapshot of a ScanPage. The first constructor copies an entity's fields and
 * stores the filter as its enum constant name, and toPage converts the snapshot back. toPage
 * returns null when id or original is missing or when width or height is not positive. It drops
 * any quad array whose length is not eight, and it falls back to ORIGINAL for a filter name that
 * matches no constant. Arrays are stored by reference, not copied.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import unnamed.ArgChecks;
import unnamed.FilterType;
import com.google.gson.annotations.SerializedName;
import unnamed.ScanPage;

final class PageJson {

    @SerializedName("id")
    private final String id;

    @SerializedName("original")
    private final String original;

    @SerializedName("width")
    private final int width;

    @SerializedName("height")
    private final int height;

    @SerializedName("quad")
    private final float[] quad;

    @SerializedName("detected")
    private final float[] detected;

    @SerializedName("rotation")
    private final int rotation;

    @SerializedName("filter")
    private final String filter;

    @SerializedName("output")
    private final String output;

    @SerializedName("outputKey")
    private final String outputKey;

    public PageJson(ScanPage entity) {
        // entity.filter must be non-null, because name() is called on it here.
        this(entity.id, entity.original, entity.width, entity.height, entity.quad, entity.detected, entity.rotation, entity.filter.name(), entity.output, entity.outputKey);
    }

    public PageJson(String id, String original, int width, int height, float[] quad, float[] detected, int rotation, String filter, String output, String key) {
        this.id = id;
        this.original = original;
        this.width = width;
        this.height = height;
        this.quad = quad;
        this.detected = detected;
        this.rotation = rotation;
        this.filter = filter;
        this.output = output;
        this.outputKey = key;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final float[] getQuad() {
        return this.quad;
    }

    public final float[] getDetected() {
        return this.detected;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getOutput() {
        return this.output;
    }

    public final String getOutputKey() {
        return this.outputKey;
    }

    public final ScanPage toPage() {
        FilterType result;
        // A record with a null id or original, or with a zero or negative width or height,
        // produces null instead of a page. Callers must handle that null, for example when JSON
        // omits these fields.
        if (this.id != null && this.original != null && this.width > 0 && this.height > 0) {
            String id = this.id;
            String origin = this.original;
            int w = this.width;
            int h = this.height;

            // Quads are only valid with exactly four corner points
            float[] q = this.quad;
            // Eight floats are four x,y corner pairs. Example: a six-float array (three points)
            // becomes null, so the page is rebuilt with no quad instead of a partial one.
            if (q == null || q.length != 8)
                q = null;
            float[] det = this.detected;
            if (det == null || det.length != 8)
                det = null;
            int rot = this.rotation;

            FilterType[] values = FilterType.values();
            result = null;
            for (FilterType v : values) {
                // Each constant's name() is compared with the stored string, the same form the
                // entity constructor writes. A round trip therefore restores the same filter.
                if (ArgChecks.areEqual(v.name(), this.filter)) {
                    result = v;
                    break;
                }
            }
            // Any filter name that matches no FilterType constant gets the default effect.
            if (result == null)
                result = FilterType.ORIGINAL;
            // output and outputKey pass through without checks and may be null.
            return new ScanPage(id, origin, w, h, q, det, rot, result, this.output, this.outputKey);
        }
        return null;
    }
}
