/*
 * Forwards a hotspot position to the view's drawableHotspotChanged.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspots
{
    public static void setHotspot(final View view, final float n, final float n2) {
        view.drawableHotspotChanged(n, n2);
    }
}
