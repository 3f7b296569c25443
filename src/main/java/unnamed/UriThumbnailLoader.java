/*
 * Decides whether a content Uri can be loaded and builds a t75 for it, with behaviour chosen by
 * kind. Kind 0 accepts any media-store Uri. Kind 1 accepts those without a "video" path segment,
 * and any other kind accepts only those with one. Kinds other than 0 return null from b when a
 * size is Integer.MIN_VALUE or exceeds 512 by 384.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriThumbnailLoader implements u75 {
    public final byte kind;
    public final Context context;

    @Override
    public final boolean a(final Object o) {
        switch (this.kind) {
            default: {
                final Uri uri = (Uri)o;
                return ReaderUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
            }
            case 1: {
                final Uri uri = (Uri)o;
                return ReaderUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            }
            case 0: {
                return ReaderUtils.isMediaStoreUri((Uri)o);
            }
        }
    }

    @Override
    public final t75 b(final Object o, final int n, final int n2, final hj5 loadOptions) {
        final Context context = this.context;
        switch (this.kind) {
            default: {
                final Uri uri = (Uri)o;
                // e.g. 512 by 384 passes, while 513 by 100, or Integer.MIN_VALUE in either
                // dimension, returns null.
                if (n == Integer.MIN_VALUE || n2 == Integer.MIN_VALUE || n > 512 || n2 > 384) {
                    return null;
                }
                final Long n3 = (Long)loadOptions.c(vr7.d);
                // The option read via vr7.d must be exactly -1; when it is absent or has any other
                // value, null is returned.
                if (n3 != null && n3 == -1L) {
                    return new t75(new lg5(uri), ci3.d(context, uri, new ContentResolverHelper(context.getContentResolver(), (byte)4)));
                }
                return null;
            }
            case 1: {
                final Uri uri3 = (Uri)o;
                if (n == Integer.MIN_VALUE || n2 == Integer.MIN_VALUE || n > 512 || n2 > 384) {
                    return null;
                }
                return new t75(new lg5(uri3), ci3.d(context, uri3, new ya7(context.getContentResolver())));
            }
            case 0: {
                final Uri uri4 = (Uri)o;
                return new t75(new lg5(uri4), new p35(context, uri4, (byte)0));
            }
        }
    }

    public UriThumbnailLoader(final Context context, final byte kind) {
        this.kind = kind;
        // Kinds 1 and 2 share one branch and keep the application context; kind 0 and any other
        // value keep the context as passed.
        switch (kind) {
            default: {
                this.context = context;
                return;
            }
            case 1:
            case 2: {
                this.context = context.getApplicationContext();
            }
        }
    }
}
