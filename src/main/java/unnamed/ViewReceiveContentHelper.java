/*
 * Static bridges from ContentInfoCompat to the platform receive-content methods of View. These
 * platform methods exist only from API level 31.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ViewReceiveContentHelper {

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo platPayload = payload.toContentInfo();
        Objects.requireNonNull(platPayload);
        ContentInfo result = view.performReceiveContent(platPayload);
        // A null result means the view took all of the content.
        if (result == null) {
            return null;
        } else if (result == platPayload) {
            return payload;
        } else {
            return ContentInfoCompat.toContentInfoCompat(result);
        }
    }
}
