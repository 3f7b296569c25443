/*
 * A RatingBar that applies tint and tile styling from its attributes, and widens itself to fit one
 * tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public class StyledRatingBar extends RatingBar {

    public final FillStyle tintHelper;
    public StyledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this.getContext(), this);
        // The helper must exist before loadFromAttributes reads the same attributes and default
        // style.
        this.tintHelper = new FillStyle(this, (byte)1);
        this.tintHelper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleTile = (Bitmap)this.tintHelper.tileBitmap;
        if(sampleTile != null) {
            // With a tile, the width requested is tile width times the star count: a 24-pixel tile
            // and 5 stars ask for 120, resolved against the spec. The height from super is kept.
            int width = View.resolveSizeAndState(sampleTile.getWidth() * this.getNumStars(), widthMeasureSpec, 0);
            this.setMeasuredDimension(width, this.getMeasuredHeight());
        }

    }
}
