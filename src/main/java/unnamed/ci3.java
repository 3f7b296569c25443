package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The bundled Glide copy's media-store thumbnail fetcher (R8 name ci3), built by d(context, uri,
 * query) with the image or video thumbnail query. The copy's loaders are registered nowhere (the
 * app uses the real Glide), so it only keeps what it is built with.
 */
public final class ci3 {
    public final Context context;
    public final Uri uri;
    public final Object query;

    private ci3(Context context, Uri uri, Object query) {
        this.context = context;
        this.uri = uri;
        this.query = query;
    }

    public static ci3 d(Context context, Uri uri, Object query) {
        return new ci3(context, uri, query);
    }
}
