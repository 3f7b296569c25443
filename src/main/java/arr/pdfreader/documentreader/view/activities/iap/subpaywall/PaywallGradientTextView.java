/*
 * Draws text in a vertical two-colour gradient that repeats for every line. The styled attributes
 * give the two colours and the offsets between which the colour blends, and onLayout rebuilds the
 * shader only when the line height changes.
 */
package arr.pdfreader.documentreader.view.activities.iap.subpaywall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AppHelpers;
import unnamed.PaywallStyleables;

public final class PaywallGradientTextView extends AppCompatTextView {
    /**
     * Line height the current shader was built for; 0 until the first build.
     */
    public int lastLineHeight;
    public final boolean gradientEnabled;
    public final int startColor;
    public final int endColor;
    public final float startOffset;
    public final float endOffset;

    public PaywallGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, PaywallStyleables.GRADIENT_TEXT, android.R.attr.textViewStyle, 0);
        try {
            // The gradient is on only when both colour attributes are set; otherwise the text
            // keeps its normal colour.
            gradientEnabled = a.hasValue(0) && a.hasValue(2);
            startColor = a.getColor(0, getCurrentTextColor());
            endColor = a.getColor(2, getCurrentTextColor());
            // Offsets are clamped to 0..1 and then ordered, so values 0.8 and 0.2 become start 0.2
            // and end 0.8.
            float first = AppHelpers.coerceInFloat(a.getFloat(1, 0.0f), 0.0f, 1.0f);
            float second = AppHelpers.coerceInFloat(a.getFloat(3, 1.0f), 0.0f, 1.0f);
            this.startOffset = Math.min(first, second);
            this.endOffset = Math.max(first, second);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.gradientEnabled) {
            return;
        }
        final int h = getLineHeight();
        // Skips a zero height and any layout pass where the line height has not changed.
        if (h <= 0 || h == this.lastLineHeight) {
            return;
        }
        this.lastLineHeight = h;
        // The gradient spans one line height and repeats down the view. The start colour holds
        // from 0 to startOffset, blends up to endOffset, then the end colour holds to the bottom.
        getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, h, new int[] { this.startColor, this.startColor, this.endColor, this.endColor}, new float[] { 0.0f, this.startOffset, this.endOffset, 1.0f}, Shader.TileMode.REPEAT));
        invalidate();
    }
}
