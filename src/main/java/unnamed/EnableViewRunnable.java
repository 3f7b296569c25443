/*
 * Enables the captured image view when run, as a Runnable that can be posted to execute later.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;

public final class EnableViewRunnable implements Runnable {
    public final byte kind;
    public final AppCompatImageView view;

    public EnableViewRunnable(AppCompatImageView imageView, byte kind) {
        this.kind = kind;
        this.view = imageView;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        View target = this.view;
        // Both branches end by enabling the view, so the kind does not change the visible result.
        switch (b) {
            case 0:
                target.setEnabled(true);
                break;
            default:
                int i = HtmlViewerActivity.DEFAULT_FLAG;
                target.setEnabled(true);
                break;
        }
    }
}
