package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What the PDF editor's stroke sheet (ReaderHelper.showStrokeSheet) offers: the width slider
 * (shown when widthTitleRes is set, minWidth..maxWidth in widthStep steps), the opacity slider
 * (shown when maxOpacity is set), the colour swatches (palette, shown with showColors) and the
 * starting values. widthToPx, when set, turns a width into preview pixels.
 */
public final class StrokeSheetConfig {
    public final Integer widthTitleRes;
    public final float minWidth;
    public final float maxWidth;
    public final float widthStep;
    public final float width;
    public final Float maxOpacity;
    public final Function1 widthToPx;
    public final float opacity;
    public final int[] palette;
    public final int color;
    public final boolean showColors;

    public StrokeSheetConfig(Integer widthTitleRes, float minWidth, float maxWidth, float widthStep, float width,
            Float maxOpacity, Function1 widthToPx, float opacity, int[] palette, int color, boolean showColors) {
        this.widthTitleRes = widthTitleRes;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.widthStep = widthStep;
        this.width = width;
        this.maxOpacity = maxOpacity;
        this.widthToPx = widthToPx;
        this.opacity = opacity;
        this.palette = palette;
        this.color = color;
        this.showColors = showColors;
    }

    /**
     * Kotlin's constructor with defaults: each bit set in mask takes the default of that argument
     * (bit 0 widthTitleRes null, 1 minWidth 1, 2 maxWidth 100, 3 widthStep 1, 4 width 1,
     * 5 maxOpacity null, 6 widthToPx null, 7 opacity 1, 8 palette DEFAULT, 10 showColors true).
     */
    public StrokeSheetConfig(Integer widthTitleRes, float minWidth, float maxWidth, float widthStep, float width,
            Float maxOpacity, Function1 widthToPx, float opacity, int[] palette, int color, int mask) {
        this((mask & 1) != 0 ? null : widthTitleRes,
                (mask & 2) != 0 ? 1.0F : minWidth,
                (mask & 4) != 0 ? 100.0F : maxWidth,
                (mask & 8) != 0 ? 1.0F : widthStep,
                (mask & 16) != 0 ? 1.0F : width,
                (mask & 32) != 0 ? null : maxOpacity,
                (mask & 64) != 0 ? null : widthToPx,
                (mask & 128) != 0 ? 1.0F : opacity,
                (mask & 256) != 0 ? SliderStyle.DEFAULT : palette,
                color,
                true);
    }
}
