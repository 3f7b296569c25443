/*
 * An image view that, only when the scale type is CENTER, tags incoming bitmaps with the default
 * density of 160. The framework then scales them by screen density instead of drawing raw pixels;
 * for example, a 100x100 bitmap on a 3.0-density screen draws at 300x300. Other scale types pass
 * images through unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class DensityFixedImageView extends AppCompatImageView
{
    public static final ImageView.ScaleType CENTER_SCALE_TYPE = ImageView.ScaleType.CENTER;
    public static final ImageView.ScaleType FIT_CENTER_SCALE_TYPE = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType CENTER_CROP_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    public DensityFixedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        // setDensity changes the Bitmap object itself, so anything else holding the same bitmap
        // sees the new density too.
        if (getScaleType() == CENTER_SCALE_TYPE && bm != null)
        {
            // Для CENTER размер битмапа считается в dp
            bm.setDensity(DisplayMetrics.DENSITY_DEFAULT); // 160
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        if (drawable != null)
        {
            if (getScaleType() == CENTER_SCALE_TYPE && drawable instanceof BitmapDrawable)
            {
                BitmapDrawable d = (BitmapDrawable) drawable;
                Bitmap bm = d.getBitmap();
                if (bm != null)
                {
                    bm.setDensity(DisplayMetrics.DENSITY_DEFAULT); // 160
                }
                // Setting the target density to the display's makes the drawable size itself from
                // the 160 source density against the screen density.
                d.setTargetDensity(getContext().getResources().getDisplayMetrics());
            }
        }
        super.setImageDrawable(drawable);
    }
}
