package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

/**
 * A colour read from a drawable attribute: a gradient shader, a colour state list or a plain
 * colour.
 */
public final class ComplexColorValue {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColorValue(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a colour or gradient resource (hands on to androidx ComplexColorCompat). */
    public static ComplexColorValue inflate(int resourceId, Resources.Theme theme, Resources resources) throws Exception {
        ComplexColorCompat compat = ComplexColorCompat.inflate(resources, resourceId, theme);
        ColorStateList states = compat.isStateful() ? resources.getColorStateList(resourceId, theme) : null;
        return new ComplexColorValue(compat.getShader(), states, compat.getColor());
    }
}
