package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Glide transform that fits the bitmap inside the requested size.
 */
public final class FitCenterTransform extends BaseBitmapTransform {
    /**
     * These bytes feed the disk cache key. Changing the string makes previously cached results
     * unreachable.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapLock.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
