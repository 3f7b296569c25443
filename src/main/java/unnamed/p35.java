package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The bundled Glide copy's media-store file fetcher (R8 name p35) for a content URI. The copy's
 * loaders are registered nowhere (the app uses the real Glide), so it only keeps what it is built with.
 */
public final class p35 {
    public final Context context;
    public final Uri uri;
    public final byte kind;

    public p35(Context context, Uri uri, byte kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }
}
