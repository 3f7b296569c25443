/*
 * Paint whose variant byte decides whether setAlpha clamps and whether setTextLocales has any
 * effect; every variant other than 0 behaves like a plain Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * A {@link android.graphics.Paint} subclass; variant 0 clamps alpha and ignores text locales.
 */
public final class BlendPaint extends Paint {
    public final byte variant;

    /**
     * Anti-aliased paint (flag 1) that draws with the given Porter-Duff mode, as variant 0.
     */
    public BlendPaint(PorterDuff.Mode mode) {
        super(1);
        variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private void ignoreTextLocales(LocaleList list) {}

    @Override
    public void setAlpha(int a) {
        switch (this.variant) {
            case 0:
                // Below API 30, alpha is set by rebuilding the colour: the clamped value goes into
                // the top byte and RGB is kept, so a = 300 on 0x00112233 gives 0xFF112233.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF point = MathHelper.tempPoint;
                    setColor(Math.max(0, Math.min(255, a)) << 24 | color & 0xffffff);
                } else {
                    PointF point = MathHelper.tempPoint;
                    super.setAlpha(Math.max(0, Math.min(255, a)));
                }
                return;
            default:
                super.setAlpha(a);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList list) {
        switch (variant) {
            // Variant 0 drops the list, so the paint keeps whatever locales it already had.
            case 0:
                break;
            default:
                super.setTextLocales(list);
                break;
        }
    }

    public BlendPaint(int flags, byte variant) {
        super(flags);
        this.variant = variant;
    }

    public BlendPaint() {
        super();
        variant = 0;
    }
}
