package unnamed;

import android.view.View;

/**
 * An image-load target bound to a view (as Glide's ViewTarget): its request is kept as the view's
 * tag. clearingRequest is set while the target itself clears the request on detach
 * (AttachStateListener's default kind), so the clear is not taken for the user's.
 */
public class ViewTargetBase {
    public final View view;
    public boolean clearingRequest;

    public ViewTargetBase(View view) {
        this.view = view;
    }

    public Request getRequest() {
        Object tag = view.getTag();
        return tag instanceof Request ? (Request) tag : null;
    }
}
