/*
 * Changes a ContentLoadingProgressBar's visibility, with kind choosing the direction. Kind 0 sets
 * visibility 8, and any other kind sets visibility 0.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressVisibilityRunnable2 implements Runnable {
    public final byte kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressVisibilityRunnable2(ContentLoadingProgressBar contentLoadingProgressBar, byte b) {
        this.kind = b;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        View view = this.progressBar;
        switch (kind) {
            case 0:
                view.setVisibility(8);
                return;
            default:
                // The timestamp returned here is discarded, so it has no effect on the bar.
                System.currentTimeMillis();
                view.setVisibility(0);
                return;
        }
    }
}
