package unnamed;

import androidx.core.view.ContentInfoCompat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Collects data, mode flags and extras. build() then produces the resulting kt0.
 */
public interface IntentDataBuilder {

    ContentInfoCompat build();

    void setData(Uri uri);

    void setMode(int flags);

    void setExtras(Bundle bundle);


}
