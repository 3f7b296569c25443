/*
 * Applies a horizontal linear gradient to a TextView's text once layout has given the view a size.
 * On the first layout change the listener removes itself. It then builds a shader from the stored
 * width and the table's indices and weights, sized to the text width and the content height. The
 * shader is set on the text paint and the view is redrawn.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

public final class GradientLayoutListener implements View.OnLayoutChangeListener {
    public final IndexWeightTable gradientColors;
    public final long width;
    public final TextView textView;

    public GradientLayoutListener(TextView textView, long width, IndexWeightTable indexWeightTable, GradientTextBinder binder) {
        this.textView = textView;
        this.width = width;
        this.gradientColors = indexWeightTable;
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int oL, int oT, int oR, int oB) {
        // Removing itself first makes the gradient apply only once per registration.
        view.removeOnLayoutChangeListener(this);
        TextView target = this.textView;
        Paint paint = target.getPaint();

        int gradientFill = LinearGradientDrawable.FLAGS;

        long gradientWidth = this.width;
        IndexWeightTable gradientInfo = this.gradientColors;

        // The height excludes vertical padding, e.g. a view 60 tall with top padding 8 and bottom
        // padding 12 gives 40.
        Shader s = AndroidUtils.createLinearGradient(
                (float) gradientWidth,
                gradientInfo.indices,
                gradientInfo.weights,
                GradientTextBinder.textWidth(target),
                target.getHeight() - target.getPaddingBottom() - target.getPaddingTop()
        );

        paint.setShader(s);
        target.invalidate();
    }
}
