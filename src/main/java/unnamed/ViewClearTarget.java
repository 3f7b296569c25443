/*
 * Wraps an ImageView as a Glide target that shows a loaded drawable. It does nothing on failure or
 * clearing, so the view keeps whatever image it already had.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target on an image view, used to cancel that view's pending load. */
public final class ViewClearTarget extends CustomViewTarget<ImageView, Drawable> {
    public ViewClearTarget(ImageView view) {
        super(view);
    }

    /**
     * The empty body leaves the current image in place when a load fails.
     */
    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
    }

    @Override
    public final void onResourceCleared(Drawable placeholder) {
    }
}
