package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A bitmap LRU cache sized in KB. Two users: the PDF page renderer (rendered pages, given a size)
 * and the PDF editor (images of placed stamps keyed by file path, reached as bitmaps, with the
 * display density as scale for its handle sizes).
 */
public final class BitmapCache extends LruCache<Object, Bitmap> {
    public final byte kind;
    public final BitmapCache bitmaps;
    public final float scale;

    public BitmapCache(int maxSizeKb, byte kind) {
        super(Math.max(1, maxSizeKb));
        this.kind = kind;
        this.bitmaps = this;
        this.scale = 1f;
    }

    /** The editor's cache: a sixteenth of the heap. */
    public BitmapCache(Context context) {
        super(Math.max(1, (int) (Runtime.getRuntime().maxMemory() / 1024L / 16L)));
        this.kind = 1;
        this.bitmaps = this;
        this.scale = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected int sizeOf(Object key, Bitmap value) {
        return Math.max(1, value.getByteCount() / 1024);
    }
}
