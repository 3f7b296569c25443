/*
 * Click listener for MyGalleryActivity that calls dismissSpotlight on every click. Both branches
 * of the mode switch do the same thing, so mode does not change the result.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

public final class GalleryClickListener implements View.OnClickListener
{
    public final byte mode;
    public final MyGalleryActivity activity;
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final int state = MyGalleryActivity.DEFAULT_VALUE;
                this.activity.dismissSpotlight();
                return;
            }
            case 0: {
                final int state2 = MyGalleryActivity.DEFAULT_VALUE;
                this.activity.dismissSpotlight();
                return;
            }
        }
    }
    
    public GalleryClickListener(final MyGalleryActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
