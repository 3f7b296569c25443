package unnamed;

import android.graphics.Paint;

/** The outline and fill paints of a colour swatch; picking a colour sets both (InterstitialDisplay kind 4). */
public final class ColorPaints {
    public final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
}
