package unnamed;

import androidx.core.view.ContentInfoCompat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Collects data, mode flags and extras. build() then produces the resulting ContentInfoCompat.
 */
public interface IntentDataBuilder {

    ContentInfoCompat build();

    void setData(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);


}
