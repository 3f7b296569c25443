package unnamed;

import android.graphics.Paint;

/**
 * Paints compat shadows (Material's ShadowRenderer): the shadow colour at its start, middle and
 * end alpha, and the paints and gradient stops the edge and corner shadows share.
 */
public final class ShadowPainter {
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0F, 0.5F, 1.0F};
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    // Black shadow at alpha 0x44, 0x14 and 0, as Material's default shadow renderer.
    public int startColor = 0x44000000;
    public int middleColor = 0x14000000;
    public int endColor = 0;
    public final Paint edgePaint = new Paint(Paint.DITHER_FLAG);
    public final Paint cornerPaint = new Paint(Paint.DITHER_FLAG);

    public ShadowPainter() {
        cornerPaint.setStyle(Paint.Style.FILL);
    }
}
