package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/**
 * Kind 5 (the only one in use): Glide's "no recycle" bitmap pool, which ViewUtils.drawableToBitmap
 * pairs with a bitmap it did not draw itself (a BitmapDrawable's own, or none), so releasing the
 * resource never recycles a bitmap that still belongs to its drawable.
 */
public final class StatusCode extends BitmapPoolAdapter {
    public final byte kind;

    public StatusCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public void put(Bitmap bitmap) {
        // Kept: the bitmap is not the pool's to recycle.
    }
}
