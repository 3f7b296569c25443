/*
 * Holds the parts of a drop in plain fields and turns them into a ContentInfoCompat through its
 * Builder when build runs.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Builds the dropped content before API 31, from the fields the drop handler sets. */
public final class LegacyIntentDataBuilder implements IntentDataBuilder {
    /**
     * clip and mode have no setter here, so the drop handler writes them directly before build.
     */
    public ClipData clip;
    public int mode;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final ContentInfoCompat build() {
        // Each call builds a new object from the fields' current values.
        return new ContentInfoCompat.Builder(clip, mode).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build();
    }

    @Override
    public final void setData(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        this.extras = bundle;
    }
}
