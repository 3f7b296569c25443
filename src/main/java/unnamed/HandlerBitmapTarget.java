/*
 * An image-load target that keeps the Bitmap it is given and then posts a message carrying itself
 * to a Handler, timed at an uptime fixed at construction. The request is only stored and returned.
 * The lifecycle callbacks and most load callbacks do nothing, and a cleared load drops the Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class HandlerBitmapTarget implements ImageTarget {
    public final Handler handler;
    public final long uptimeMillis;
    public final int what;
    public Request request;
    public Bitmap resource;

    public HandlerBitmapTarget(Handler handler, int i, long j) {
        // Both dimensions are fixed to Integer.MIN_VALUE. If the check rejects them, the error is
        // logged and throw null raises a NullPointerException.
        if (!Utf8Utils2.areValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            Logger2.logError("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }
        this.handler = handler;
        this.what = i;
        this.uptimeMillis = j;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void addCallback(LockableTask lockableTask) {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.resource = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // The message code is 1 and its obj is this target, so the handler can read resource from
        // it.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.uptimeMillis);
    }

    @Override
    public final void removeCallback(LockableTask lockableTask) {
        lockableTask.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
