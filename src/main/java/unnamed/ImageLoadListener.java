/*
 * Bridges an image request to a Task: a ready result whose status is 3, 4 or 5 completes the
 * TaskCompletionSource with its value, while failures and other statuses leave the task pending.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ImageLoadListener implements ImageRequestListener {
    public final TaskCompletionSource listener;

    public ImageLoadListener(TaskCompletionSource taskCompleter) {
        this.listener = taskCompleter;
    }

    @Override
    public final boolean onLoadFailed(Exception exc) {
        // A failed load leaves the task untouched and reports it as not handled.
        return false;
    }

    @Override
    public final boolean onResourceReady(ImageResult2 imageResult) {
        int i = imageResult.status;
        if (i == 3 || i == 4 || i == 5) {
            Object value = imageResult.value;
            // trySetResult returns false instead of throwing when the task is already complete, so
            // a repeated callback does not fail.
            this.listener.trySetResult(value);
            return true;
        }
        return false;
    }
}
