package unnamed;

import android.content.ContentResolver;

/**
 * The bundled Glide copy's image thumbnail query (R8 name ya7), on the given content resolver;
 * the fetcher it is given to (ci3) is registered nowhere, so it is never queried.
 */
public final class ya7 {
    public final ContentResolver contentResolver;

    public ya7(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
