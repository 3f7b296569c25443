package arr.pdfreader.documentreader.view.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView without overlapping rendering that ignores layout requests while a new drawable
 * is being set.
 */
public final class DoksyThumbImageView extends AppCompatImageView {

    /**
     * True while setImageDrawable runs; layout requests are skipped meanwhile.
     */
    public boolean inDrawableUpdate;

    public DoksyThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public final void requestLayout() {
        if (!inDrawableUpdate) super.requestLayout();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        inDrawableUpdate = true;
        try {
            super.setImageDrawable(drawable);
        } finally {
            inDrawableUpdate = false;
        }
    }
}
