package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * The gallery picker's image loading, picked by kind:
 * 27: the picker's image engine (GalleryConfig.imageLoader): grid thumbnails through Glide;
 * 4 with a preview fragment and an item: reads the picked picture for the full-screen preview,
 * scaled down to the screen (run off the main thread as a Callable).
 */
public final class ImageLoader implements Callable<Bitmap> {
    public final byte kind;
    public final Object owner;
    public final Object item;

    public ImageLoader(byte kind) {
        this(null, null, kind);
    }

    public ImageLoader(Object owner, Object item, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    // --- kind 27: the picker's image engine ---

    /** A square, centre-cropped thumbnail of the picture at uri. */
    public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(size, size).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    public void load(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, size, placeholder, imageView, uri);
    }

    public void quickLoadImage(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, size, placeholder, imageView, uri);
    }

    // --- kind 4: the preview picture ---

    @Override
    public Bitmap call() throws Exception {
        Context context = ((androidx.fragment.app.Fragment) owner).requireContext();
        Uri uri = ((ImageItem) item).uri;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels && bounds.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IllegalStateException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }
}
