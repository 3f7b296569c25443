package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds dropped content from API 31 on (DragAndDropHelper): the clip and its source, then the
 * fields set later; androidx's ContentInfoCompat.Builder uses the platform ContentInfo there.
 */
public final class ContentInfoBuilder31 implements IntentDataBuilder {
    public final ContentInfoCompat.Builder builder;

    public ContentInfoBuilder31(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public final ContentInfoCompat build() {
        return builder.build();
    }

    @Override
    public final void setData(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public final void setFlags(int flags) {
        builder.setFlags(flags);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        builder.setExtras(bundle);
    }
}
