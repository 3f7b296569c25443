package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a rendered page thumbnail into the cache, one folder per document (cacheKey), for
 * ThumbnailRenderJob. In night mode the page is saved with its colours inverted, as the reader
 * shows it then. A failed write gives null, so that page is left out.
 */
public final class ThumbnailSaver {
    private ThumbnailSaver() {
    }

    public static DisplayableItem save(boolean nightModeEnabled, Context context, Bitmap bitmap, String cacheKey, int pageNumber) {
        File dir = new File(context.getCacheDir(), "thumbnails/" + cacheKey);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        Bitmap image = nightModeEnabled ? inverted(bitmap) : bitmap;
        File file = new File(dir, "page_" + pageNumber + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        } finally {
            if (image != bitmap) {
                image.recycle();
            }
        }
        return new DisplayableItem(pageNumber, file);
    }

    private static Bitmap inverted(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0})));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
