package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Decodes a downloaded GIF off the main thread (API 28 and later) and shows it on the view it
 * was loaded for, animated; when it does not decode as an animation, the downloaded still image
 * is shown. The view is held weakly, so a pending task keeps no view alive.
 */
public final class ImageDecodeTask extends AsyncTask<Void, Void, Drawable> {
    public final WeakReference viewRef;
    public final BitmapUriKey image;

    public ImageDecodeTask(WeakReference viewRef, BitmapUriKey image) {
        this.viewRef = viewRef;
        this.image = image;
    }

    @Override
    protected Drawable doInBackground(Void... unused) {
        DivImageView view = (DivImageView) this.viewRef.get();
        if (view == null || this.image.uri == null) {
            return null;
        }
        try {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(view.getContext().getContentResolver(), this.image.uri));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        DivImageView view = (DivImageView) this.viewRef.get();
        if (view == null) {
            return;
        }
        if (drawable instanceof AnimatedImageDrawable) {
            view.setImage(drawable);
            ((AnimatedImageDrawable) drawable).start();
        } else {
            view.setImage(this.image.bitmap);
        }
    }
}
