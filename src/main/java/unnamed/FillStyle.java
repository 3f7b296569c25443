package unnamed;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A holder class the optimiser merged from several small ones; kind tells which:
 * 1 the rating bar's drawable helper (remembers the star tile so the bar can size itself),
 * 8 the billing product-details params builder (productDetails/offerToken, offer/token),
 * 28 a shape fill (paint, options), 29 a plain pair (first, second); factory is the serializer
 * factory of the cached-serializer case.
 */
public final class FillStyle {
    public final byte kind;
    public final boolean flag;
    public final ProgressBar view;
    public Object first;
    public Object second;
    public Object paint;
    public Object options;
    /** Kind 29 used as a style part holding one sub-holder (AppComponentHolder.copyFrom). */
    public Object holder;
    public Object factory;
    public Object productDetails;
    public String offerToken;
    public Object offer;
    public String token;
    public Bitmap tileBitmap;

    public FillStyle(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.view = null;
    }

    public FillStyle(Object first, Object second, byte kind, boolean flag) {
        this(kind, flag);
        this.first = first;
        this.second = second;
    }

    public FillStyle(ProgressBar view, byte kind) {
        this.kind = kind;
        this.flag = false;
        this.view = view;
    }

    /** Finds the bitmap tile of the bar's progress drawable (the first bitmap layer). */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.progressDrawable}, defStyleAttr, 0);
        try {
            Drawable progress = a.getDrawable(0);
            if (progress == null) {
                progress = view.getProgressDrawable();
            }
            this.tileBitmap = findTile(progress);
        } finally {
            a.recycle();
        }
    }

    private static Bitmap findTile(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                Bitmap tile = findTile(layers.getDrawable(i));
                if (tile != null) {
                    return tile;
                }
            }
        }
        return null;
    }
}
