/*
 * Margin layout params with an extra weight and flags. Every constructor leaves weight at 0 except
 * the copy constructor, which takes weight from its source; flags starts at 0 in all four.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
	public int weight = 0;
	public byte flags;

	public ExtendedMarginLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExtendedMarginLayoutParams(int width, int height) {
		super(width, height);
	}

	public ExtendedMarginLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams source) {
		super(source);
		this.weight = source.weight;
	}
}
