/*
 * A named Uri value whose key never changes. setUri replaces the value and calls notifyChanged
 * only when the new Uri differs, and assign routes generic values through it. parse only builds a
 * Uri from text and stores nothing.
 */
package unnamed;

import android.net.Uri;

public final class UriItem extends cq7 {

    public Uri uri;
    public final String key;

    public UriItem(String key, Uri uri) {
        this.key = key;
        this.uri = uri;
    }

    @Override
    public final String getName() {
        return key;
    }

    @Override
    public Object getValue() {
        return this.uri;
    }

    public final void setUri(Uri newUri) {
        // An equal Uri returns early, so listeners are not notified when nothing changes.
        if (uri.equals(newUri)) return;
        uri = newUri;
        notifyChanged(this);
    }

    @Override
    protected void assign(Object value) {
        setUri((Uri) value);
    }

    @Override
    protected Object parse(String text) {
        // Returns a new Uri without assigning it; callers apply it through assign.
        return Uri.parse(text);
    }
}
