package arr.pdfreader.documentreader.view.activities.scan;

import unnamed.ArgChecks;
import unnamed.DetectionQuad;
import unnamed.JsonName;
import unnamed.ScanDefaults;
import unnamed.ScanPage;

final class PageJson {

    @JsonName("id")
    private final String id;

    @JsonName("original")
    private final String original;

    @JsonName("width")
    private final int width;

    @JsonName("height")
    private final int height;

    @JsonName("quad")
    private final float[] quad;

    @JsonName("detected")
    private final float[] detected;

    @JsonName("rotation")
    private final int rotation;

    @JsonName("filter")
    private final String filter;

    @JsonName("output")
    private final String output;

    @JsonName("outputKey")
    private final String outputKey;

    public PageJson(ScanPage entity) {
        // The filter is stored by enum constant name. Renaming a constant makes existing pages
        // fall back to the default filter in toPage.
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

    /**
     * Returns null instead of throwing when id or original is missing or either dimension is not
     * positive. Callers must skip null pages.
     */
    public final ScanPage toPage() {
        DetectionQuad result;
        if (this.id != null && this.original != null && this.width > 0 && this.height > 0) {
            String id = this.id;
            String origin = this.original;
            int w = this.width;
            int h = this.height;

            // Quads are only valid with exactly four corner points
            float[] q = this.quad;
            // A quad of the wrong length is dropped to null, so one bad array doesn't lose the
            // whole page.
            if (q == null || q.length != 8)
                q = null;
            float[] det = this.detected;
            if (det == null || det.length != 8)
                det = null;
            int rot = this.rotation;

            DetectionQuad[] values = DetectionQuad.values();
            result = null;
            for (DetectionQuad v : values) {
                if (ArgChecks.areEqual(v.name(), this.filter)) {
                    result = v;
                    break;
                }
            }
            // Any filter name that matches no DetectionQuad constant gets the default effect.
            if (result == null)
                result = ScanDefaults.defaultEnhancedEffect;
            // output and outputKey are passed through unchecked and may be null.
            return new ScanPage(id, origin, w, h, q, det, rot, result, this.output, this.outputKey);
        }
        return null;
    }
}
