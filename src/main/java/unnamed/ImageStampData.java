package unnamed;

import java.util.Objects;

/**
 * A placed image on a page: a signature, a picture or rendered text. Position (cx, cy) is the
 * centre and width the width, both relative to the page; aspect is width / height of the image.
 * Callers use a second name for several fields (path, x, y, widthScale, scale, kind,
 * signatureName, useSignature); they hold the same values.
 */
public final class ImageStampData extends AnnotationItem {
    public final long id;
    public final int page;
    public final String image;
    public final String path;
    /** The saved signature template the image came from, or null. */
    public final String templateId;
    public final String signatureName;
    /** Drawn from a signature's ink (recoloured with color) rather than from a photo. */
    public final boolean ink;
    public final boolean useSignature;
    public final float cx;
    public final float x;
    public final float cy;
    public final float y;
    public final float width;
    public final float widthScale;
    public final float scale;
    public final float aspect;
    public final float rotation;
    public final int color;
    public final float thickness;
    public final ContentKind placedKind;
    public final ContentKind kind;
    /** The text of a TEXT stamp, else null. */
    public final String text;
    /** The same values under the names the PDF writer reads. */
    public final String imagePath;
    public final float aspectRatio;
    public final float widthRatio;
    public final float centerX;
    public final float centerY;

    public ImageStampData(long id, int page, String image, String templateId, boolean ink, float cx, float cy, float width,
            float aspect, float rotation, int color, float thickness, ContentKind placedKind, String text) {
        this.id = id;
        this.page = page;
        this.image = image;
        this.path = image;
        this.templateId = templateId;
        this.signatureName = templateId;
        this.ink = ink;
        this.useSignature = ink;
        this.cx = cx;
        this.x = cx;
        this.cy = cy;
        this.y = cy;
        this.width = width;
        this.widthScale = width;
        this.scale = width;
        this.aspect = aspect;
        this.rotation = rotation;
        this.color = color;
        this.thickness = thickness;
        this.placedKind = placedKind;
        this.kind = placedKind;
        this.text = text;
        this.imagePath = image;
        this.aspectRatio = aspect;
        this.widthRatio = width;
        this.centerX = cx;
        this.centerY = cy;
    }

    /**
     * Kotlin's constructor with defaults, as the editor places a signature (mask bits 12 and 13:
     * placedKind and text take their defaults, SIGNATURE and no text); the stamp starts unturned.
     */
    public ImageStampData(long id, int page, String image, String templateId, boolean ink, float cx, float cy, float width,
            float aspect, int color, float thickness, int mask) {
        this(id, page, image, templateId, ink, cx, cy, width, aspect, 0.0F, color, thickness, ContentKind.SIGNATURE, null);
    }

    /**
     * Kotlin's data-class copy with defaults: each bit set in mask keeps the source's value for
     * that field (bit 0 id, 1 page, 2 image, 3 templateId, 4 ink, 5 cx, 6 cy, 7 width, 8 aspect,
     * 9 rotation, 10 color, 11 thickness, 12 placedKind, 13 text); id, templateId, ink and
     * placedKind are always kept.
     */
    public static ImageStampData copy(ImageStampData s, int page, String image, float cx, float cy, float width,
            float aspect, float rotation, int color, float thickness, String text, int mask) {
        return new ImageStampData(s.id,
                (mask & 2) != 0 ? s.page : page,
                (mask & 4) != 0 ? s.image : image,
                s.templateId,
                s.ink,
                (mask & 32) != 0 ? s.cx : cx,
                (mask & 64) != 0 ? s.cy : cy,
                (mask & 128) != 0 ? s.width : width,
                (mask & 256) != 0 ? s.aspect : aspect,
                (mask & 512) != 0 ? s.rotation : rotation,
                (mask & 1024) != 0 ? s.color : color,
                (mask & 2048) != 0 ? s.thickness : thickness,
                s.placedKind,
                (mask & 8192) != 0 ? s.text : text);
    }

    public static ImageStampData copyWith(ImageStampData s, int page, String image, float cx, float cy, float width,
            float aspect, float rotation, int color, float thickness, String text, int mask) {
        return copy(s, page, image, cx, cy, width, aspect, rotation, color, thickness, text, mask);
    }

    public static ImageStampData copyWithDefaults(ImageStampData s, int page, String image, float cx, float cy, float width,
            float aspect, float rotation, int color, float thickness, String text, int mask) {
        return copy(s, page, image, cx, cy, width, aspect, rotation, color, thickness, text, mask);
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageStampData)) {
            return false;
        }
        ImageStampData o = (ImageStampData) other;
        return id == o.id && page == o.page && image.equals(o.image) && Objects.equals(templateId, o.templateId) && ink == o.ink
                && Float.compare(cx, o.cx) == 0 && Float.compare(cy, o.cy) == 0 && Float.compare(width, o.width) == 0
                && Float.compare(aspect, o.aspect) == 0 && Float.compare(rotation, o.rotation) == 0 && color == o.color
                && Float.compare(thickness, o.thickness) == 0 && placedKind == o.placedKind && Objects.equals(text, o.text);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, page, image, templateId, ink, cx, cy, width, aspect, rotation, color, thickness, placedKind, text);
    }

    @Override
    public final String toString() {
        return "ImageStampData(id=" + id + ", page=" + page + ", image=" + image + ", templateId=" + templateId + ", ink=" + ink
                + ", cx=" + cx + ", cy=" + cy + ", width=" + width + ", aspect=" + aspect + ", rotation=" + rotation
                + ", color=" + color + ", thickness=" + thickness + ", placedKind=" + placedKind + ", text=" + text + ")";
    }
}
