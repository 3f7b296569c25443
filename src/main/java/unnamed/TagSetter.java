package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The bundled copy of ViewCompat's accessibility-property setter (tag key, value type, framework
 * minimum SDK, content-change type, merged kind). Kind 3 is the heading flag, handed on to
 * androidx's ViewCompat; other kinds keep the value under the tag key.
 */
public final class TagSetter {
    public final int tagKey;
    public final Class type;
    public final int frameworkMinimumSdk;
    public final int contentChangeType;
    public final byte kind;

    public TagSetter(int tagKey, Class type, int frameworkMinimumSdk, int contentChangeType, byte kind) {
        this.tagKey = tagKey;
        this.type = type;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
        this.contentChangeType = contentChangeType;
        this.kind = kind;
    }

    /** Sets the property on the view. */
    public final void a(View view, Object value) {
        if (kind == 3) {
            ViewCompat.setAccessibilityHeading(view, Boolean.TRUE.equals(value));
        } else {
            view.setTag(tagKey, value);
        }
    }
}
