/*
 * Paints its text with a two-color linear gradient that runs either across the measured text width
 * or down one line height. The colors and the direction come from the GradientTextView styleable
 * attributes at construction or from the setters. The shader is rebuilt only in onLayout when the
 * layout has changed, so setter calls show up only after the next such layout.
 */
package arr.pdfreader.documentreader.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public class GradientTextView extends AppCompatTextView {
    public int endColor = Color.GREEN;
    public int startColor = Color.BLUE;
    public boolean vertical;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        if (attrs != null) {
            // Index 0 is read as the start color, 1 as the vertical flag and 2 as the end color;
            // missing attributes keep blue, false and green.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            this.vertical = typedArray.getBoolean(1, false);
            this.startColor = typedArray.getColor(0, this.startColor);
            this.endColor = typedArray.getColor(2, this.endColor);
            typedArray.recycle();
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            float textWidth = this.getPaint().measureText(this.getText().toString());
            // -129 is ~0x80, which clears LINEAR_TEXT_FLAG. The software layer replaces the
            // hardware layer set in the constructor.
            this.setPaintFlags(this.getPaintFlags() & -129);
            this.setLayerType(LAYER_TYPE_SOFTWARE, null);
            if (!this.vertical) {
                // The gradient runs from endColor at the origin to startColor. For text 200 wide
                // with line height 50 it runs diagonally to (200, 50), and CLAMP holds startColor
                // past that point.
                this.getPaint().setShader(new LinearGradient(0.0F, 0.0F, textWidth, this.getLineHeight(), this.endColor, this.startColor, Shader.TileMode.CLAMP));
            } else {
                // Ends at the first line's height, so with CLAMP any later lines are filled with
                // startColor.
                this.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, this.getLineHeight(), this.endColor, this.startColor, Shader.TileMode.CLAMP));
            }

        }
    }

    /**
     * Stores the color only; nothing is redrawn until onLayout next runs with changed set.
     */
    public void setEndColor(int color) {
        this.endColor = color;
    }

    public void setStartColor(int color) {
        this.startColor = color;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
