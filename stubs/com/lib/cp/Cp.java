// Stand-in for the native perspective-crop library com.lib.cp.Cp (its .so is not shipped here):
// the method stays native and unlinked, so a call throws UnsatisfiedLinkError and callers take
// their Java fallback.
package com.lib.cp;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class Cp {
    private Cp() {
    }

    /** Warps the quad pts of src into dst; nonzero on success. */
    public static native int nativeCrop(Bitmap src, Point[] pts, Bitmap dst);
}
