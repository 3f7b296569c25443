/*
 * Image callback that puts a loaded bitmap onto a DivImageView and clears its gif url when
 * cleared. On API 28 and above the bitmap goes through an ImageDecodeTask on the shared thread
 * pool. Below that level it is set directly and the view is tagged as loaded.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Build;

import com.yandex.mobile.ads.R;

import java.lang.ref.WeakReference;

public final class ImageLoadCallback2 extends BaseImageCallback {
    public final DivImageView imageView;

    public ImageLoadCallback2(AttachableView view, FocusTarget divContext, DivImageView imageView) {
        super(view);
        this.imageView = imageView;
    }

    @Override
    public final void clear() {
        this.imageView.setGifUrl$div_release(null);
    }

    @Override
    public final void applyBitmap(BitmapUriKey bitmapUriKey) {
        // The task holds the view only through a WeakReference, so a pending decode does not keep
        // a discarded view alive.
        if (Build.VERSION.SDK_INT >= 28) {
            new ImageDecodeTask(new WeakReference(this.imageView), bitmapUriKey).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        DivImageView imageView = this.imageView;
        imageView.setImage(bitmapUriKey.bitmap);
        imageView.setTag(R.id.image_loaded_flag, Boolean.TRUE);
    }
}
