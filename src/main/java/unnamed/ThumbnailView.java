/*
 * Holder whose untyped fields are filled differently by each of three constructors. The Context
 * constructor pairs a context with ThumbnailParams, and createImageView then builds a centred
 * ImageView of width by height showing bitmap. The View constructor backs applyTranslation, which
 * shifts that view vertically while an inset animation runs.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailView {
    public Object context;
    public final Object view;
    public Object bitmap;

    public int width;
    public int height;

    public ThumbnailView(){
        this.context=new EnumHolder((byte) 20);
        this.view=new ArrayList();
        this.bitmap=new ArrayList();
    }

    public ThumbnailView(Context context, ThumbnailParams params) {
        context.getClass();
        this.context = context;
        this.view = params;
    }

    public ThumbnailView(View view){
        this.bitmap=new int[2];
        this.view=view;
    }

    public ImageView createImageView(){
        // Needs context to be a Context and bitmap a Bitmap, with width and height set first; the
        // no-arg constructor's EnumHolder and ArrayList fail these casts.
        Context context = (Context) this.context;
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.width, this.height);
        // Gravity 17 is CENTER.
        params.gravity = 17;
        imageView.setLayoutParams(params);
        imageView.setImageBitmap((Bitmap) this.bitmap);
        return imageView;
    }

    public void applyTranslation(WindowInsetsCompat windowInsetsCompat, List list) {
        // Follows the first running animation whose type mask includes bit 8
        for (InterpolatorAnimationCompat animation : (List<InterpolatorAnimationCompat>) list) {
            if ((animation.delegate.getTypeMask() & 8) != 0) {
                // Only the first matching animation sets translationY, with width and 0 passed as
                // the interpolation bounds.
                float translation = MathUtils.interpolate(animation.delegate.getInterpolatedFraction(), this.width, 0);
                ((View) this.view).setTranslationY(translation);
                break;
            }
        }
    }

}
