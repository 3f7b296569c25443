/*
 * Inset drawable that reports -1 for minimum width and height. getPadding returns false without
 * writing to rect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinInsetDrawable extends InsetDrawable
{
	public final int getMinimumHeight() {
		return -1;
	}
	
	public final int getMinimumWidth() {
		return -1;
	}
	
	public final boolean getPadding(final Rect rect) {
		return false;
	}
	
	public ZeroMinInsetDrawable(final Drawable drawable, final int n, final int n2, final int n3, final int n4) {
		super(drawable, n, n2, n3, n4);
	}
}
