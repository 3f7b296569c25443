package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * The document scanner's reusable bitmaps: the downscaled frame, the 256x256 model input and the
 * temporary ARGB copies made for one scan. Glide's own pool is
 * com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool, imported by the Glide files.
 */
public final class BitmapPool {
    public final byte kind;
    public Object scaled;
    public Object modelInput;
    public Object tempCopies = new ArrayList();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapPool(byte kind) {
        this.kind = kind;
    }

    /** Hands back reuse when it already has the size and ARGB_8888; otherwise a new bitmap. */
    public static Bitmap obtain(Bitmap reuse, int width, int height) {
        if (reuse != null && !reuse.isRecycled() && reuse.getWidth() == width
                && reuse.getHeight() == height && reuse.getConfig() == Bitmap.Config.ARGB_8888) {
            return reuse;
        }
        if (reuse != null && !reuse.isRecycled()) {
            reuse.recycle();
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Draws the whole of src stretched over the whole of dst. */
    public final void drawScaled(Bitmap src, Bitmap dst) {
        dst.eraseColor(0);
        new Canvas(dst).drawBitmap(src, null, new Rect(0, 0, dst.getWidth(), dst.getHeight()), paint);
    }

    public final void releaseTemp() {
        ArrayList copies = (ArrayList) tempCopies;
        for (Object copy : copies) {
            ((Bitmap) copy).recycle();
        }
        copies.clear();
    }

    public final void close() {
        releaseTemp();
        if (scaled != null) {
            ((Bitmap) scaled).recycle();
            scaled = null;
        }
        if (modelInput != null) {
            ((Bitmap) modelInput).recycle();
            modelInput = null;
        }
    }
}
