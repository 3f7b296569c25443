package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.provider.FontsContractCompat;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

/**
 * Merged runnable; kind picks the job:
 * 1: ToolbarMenuPresenter's posted overflow open (owner = presenter, arg = its OverflowMenuPopup);
 * 15: hands a loaded typeface to a font request callback (owner = callback, arg = Typeface);
 * 20: runs the camera's frame processors on one frame (owner = the ListHolder whose secondary is
 *     the CameraView, arg = the frame).
 */
public final class ShowOverflowRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final byte kind;

    public ShowOverflowRunnable(Object owner, Object arg, byte kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    /** The boolean only selects this overload. */
    public ShowOverflowRunnable(Object owner, Object arg, byte kind, boolean unused) {
        this(owner, arg, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                ToolbarMenuPresenter presenter = (ToolbarMenuPresenter) owner;
                OverflowMenuPopup popup = (OverflowMenuPopup) arg;
                if (presenter.menu != null) {
                    presenter.menu.changeMenuMode();
                }
                View menuView = (View) presenter.menuView;
                // The popup is kept only if it could be shown (the view is still attached).
                if (menuView != null && menuView.getWindowToken() != null && popup.tryShow()) {
                    presenter.overflowPopup = popup;
                }
                presenter.postedOpenRunnable = null;
                return;
            }
            case 15:
                ((FontsContractCompat.FontRequestCallback) owner).onTypefaceRetrieved((Typeface) arg);
                return;
            case 20: {
                CameraView cameraView = (CameraView) ((ListHolder) owner).secondary;
                for (Object processor : cameraView.u) {
                    ((FrameProcessor) processor).process((Frame) arg);
                }
                return;
            }
            default:
                throw new IllegalStateException("ShowOverflowRunnable kind " + kind);
        }
    }
}
