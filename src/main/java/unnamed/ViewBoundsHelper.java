/*
 * Static entry points that forward view bounds and rounding changes to one ViewBoundsImpl, chosen
 * once when the class loads. On API level 29 and later that is the ViewBoundsImpl29 variant.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewBoundsHelper {
	public static ViewBoundsImpl IMPL;

	public static final ViewPropertyAdapter TRANSLATION_ALPHA;

	static {
		if (Build.VERSION.SDK_INT >= 29) {
			IMPL = new ViewBoundsImpl29((byte) 18);
		} else {
			IMPL = new ViewBoundsImpl((byte) 18);
		}
		TRANSLATION_ALPHA = new ViewPropertyAdapter(Float.class, "translationAlpha", (byte) 11);
		new ViewPropertyAdapter(Rect.class, "clipBounds", (byte) 12);
	}
	public static void setBounds(View view, int left, int top, int right, int bottom) {
		IMPL.setBounds(view, left, top, right, bottom);
	}
	public static void setRound(View view, int radius) {
		IMPL.setRound(view, radius);
	}
}
