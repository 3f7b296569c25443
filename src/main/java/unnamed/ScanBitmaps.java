package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Bitmaps of scanned pages for the scan editor: the original photo decoded at a working size,
 * the page flattened to its corners and turned upright, and the page filters. The native filter
 * library is not bundled, so the filters are colour-matrix versions of each look.
 */
public final class ScanBitmaps {
    /** Longest side of a decoded page. */
    private static final int MAX_SIDE = 2048;
    /** Longest side of a filter-strip preview. */
    private static final int PREVIEW_SIDE = 240;

    private ScanBitmaps() {
    }

    /** The page's original photo, at most MAX_SIDE on its longest side; null if unreadable. */
    public static Bitmap decodeOriginal(ScanPage page) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(page.original, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= 0) return null;
        int sample = 1;
        while (longSide > MAX_SIDE * sample) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(page.original, options);
    }

    /** A picked image, at most 4096 px on its longest side; null if unreadable. */
    public static Bitmap decodeUri(android.content.Context context, android.net.Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            if (longSide <= 0) return null;
            int sample = 1;
            while (longSide > 4096 * sample) sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The page as it is shown: the original flattened to its quad (when it has one) and turned by
     * its rotation. Null if the photo cannot be read.
     */
    public static Bitmap decodeSource(ScanPage page) {
        Bitmap original = decodeOriginal(page);
        if (original == null) return null;
        Bitmap flat = original;
        float[] quad = page.quad;
        if (quad != null && quad.length >= 8 && page.width > 0) {
            // Quads are in page units (the full photo); the decoded photo may be smaller.
            float scale = original.getWidth() / (float) page.width;
            float[] src = new float[8];
            for (int i = 0; i < 8; i++) src[i] = quad[i] * scale;
            float w = (dist(src, 0, 1) + dist(src, 3, 2)) / 2.0F;
            float h = (dist(src, 0, 3) + dist(src, 1, 2)) / 2.0F;
            if (w >= 1.0F && h >= 1.0F) {
                float[] dst = {0.0F, 0.0F, w, 0.0F, w, h, 0.0F, h};
                Matrix matrix = new Matrix();
                if (matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
                    flat = Bitmap.createBitmap(Math.round(w), Math.round(h), Bitmap.Config.ARGB_8888);
                    new Canvas(flat).drawBitmap(original, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                    original.recycle();
                }
            }
        }
        int turn = Math.floorMod(page.rotation, 360);
        if (turn == 0) return flat;
        Matrix matrix = new Matrix();
        matrix.postRotate(turn);
        Bitmap turned = Bitmap.createBitmap(flat, 0, 0, flat.getWidth(), flat.getHeight(), matrix, true);
        if (turned != flat) flat.recycle();
        return turned;
    }

    /**
     * The page as shown (see decodeSource), at most maxSide px on its longest side, with filter
     * applied; null if the photo cannot be read.
     */
    public static Bitmap renderPageFit(ScanPage page, int maxSide, FilterType filter) {
        Bitmap source = decodeSource(page);
        if (source == null) return null;
        int longSide = Math.max(source.getWidth(), source.getHeight());
        if (maxSide > 0 && longSide > maxSide) {
            float scale = maxSide / (float) longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
            if (scaled != source) source.recycle();
            source = scaled;
        }
        Bitmap out = applyFilter(source, filter, page);
        if (out != source) source.recycle();
        return out;
    }

    /** A small copy for the filter strip. */
    public static Bitmap previewOf(Bitmap source) {
        int longSide = Math.max(source.getWidth(), source.getHeight());
        if (longSide <= PREVIEW_SIDE) return source;
        float scale = PREVIEW_SIDE / (float) longSide;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    /** The page's own filter over source. */
    public static Bitmap renderPreview(Bitmap source, ScanPage page) {
        return applyFilter(source, page.filter, page);
    }

    /** source with filter applied, as a new bitmap (ORIGINAL gives source itself). */
    public static Bitmap applyFilter(Bitmap source, FilterType filter, ScanPage page) {
        if (filter == FilterType.ORIGINAL) return source;
        ColorMatrix cm = new ColorMatrix();
        switch (filter) {
            case GRAY:
                cm.setSaturation(0.0F);
                break;
            case BLACK_WHITE:
            case BLACK_WHITE_2:
                // Grey, then a steep contrast around the middle so paper goes white and ink black.
                cm.setSaturation(0.0F);
                cm.postConcat(contrast(filter == FilterType.BLACK_WHITE ? 3.0F : 4.5F, 10.0F));
                break;
            case INVERT:
                cm.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case DOCUMENT:
                // Paper white, text darker, colours muted.
                cm.setSaturation(0.6F);
                cm.postConcat(contrast(1.6F, 25.0F));
                break;
            case SUPER:
                cm.setSaturation(1.3F);
                cm.postConcat(contrast(1.8F, 20.0F));
                break;
            case IMAGE:
                cm.setSaturation(1.15F);
                cm.postConcat(contrast(1.1F, 5.0F));
                break;
            case COLOR:
                cm.setSaturation(1.5F);
                cm.postConcat(contrast(1.3F, 10.0F));
                break;
            case ENHANCE:
            case ENHANCE_2:
                cm.setSaturation(filter == FilterType.ENHANCE ? 1.2F : 1.35F);
                cm.postConcat(contrast(filter == FilterType.ENHANCE ? 1.4F : 1.6F, 15.0F));
                break;
            default: // AUTO
                cm.postConcat(contrast(1.35F, 15.0F));
                break;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(source, 0.0F, 0.0F, paint);
        return out;
    }

    /** Contrast c around mid-grey, then brightness b added. */
    private static ColorMatrix contrast(float c, float b) {
        float t = (1.0F - c) * 128.0F + b;
        return new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
    }

    private static float dist(float[] q, int a, int b) {
        return (float) Math.hypot(q[a * 2] - q[b * 2], q[a * 2 + 1] - q[b * 2 + 1]);
    }
}
