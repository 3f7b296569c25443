/*
 * Runs one deferred call that takes an int, on a target object, with the branch chosen by a kind
 * byte fixed at construction. The general constructor accepts any kind, and the RecyclerView
 * constructor fixes kind 7. run() casts target to the type its kind expects and passes value
 * along: a font retrieval failure, a camera frame format, a rotation sent to camera listeners,
 * frame callbacks, scrolling, selection, cancelling a foreground notification, or, for any other
 * kind, a suspended connection. A target that doesn't match its kind fails with ClassCastException
 * when run.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import arr.pdfreader.documentreader.view.activities.CameraActivity;

import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredDispatch implements Runnable {
    /**
     * Picks the branch in run(). 0 to 7 are named cases, and any other value takes the
     * connection-suspended case.
     */
    public final byte kind;
    public final Object target;
    public final int value;

    /**
     * Shortcut for kind 7, where run() scrolls this RecyclerView to position i.
     */
    public DeferredDispatch(int i, RecyclerView recyclerView) {
        this.kind = 7;
        this.value = i;
        this.target = recyclerView;
    }

    @Override
    public final void run() {
        int i = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                androidx.core.content.res.ResourcesCompat.FontCallback coroutineLauncher2 = LibraryInternals.fontCallback((androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter) target);
                // The callback lookup can return null, and then nothing happens.
                if (coroutineLauncher2 != null) {
                    coroutineLauncher2.onFontRetrievalFailed(i);
                    return;
                }
                return;
            case 1:
                CameraController2 cameraController2 = (CameraController2) target;
                FocusTimer focusTimer = cameraController2.focusTimer;
                // The format is applied directly only when the state level is at least 2 and the
                // controller is ready; otherwise it is only stored.
                if (focusTimer.state.level >= 2 && cameraController2.isReady()) {
                    cameraController2.applyFrameFormat(i);
                } else {
                    // 35 is the format used when none is given
                    cameraController2.frameFormat = i <= 0 ? 35 : i;
                    // Reached only when the controller isn't ready. For example, level 2 with i =
                    // 0 stores 35 and then restarts the preview.
                    if (focusTimer.state.level >= 2) {
                        cameraController2.restartPreview();
                    }
                }
                return;
            case 2:
                // Walks the view's listener list; only listeners of kind 0 react, and all others
                // are skipped.
                for (CameraListener cameraListener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) ((CameraEngine) target).view).t) {
                    switch (cameraListener.kind) {
                        case 0:
                            // Counter-rotate the controls so they stay upright
                            float rotation = (float) i;
                            // 90 and 270 swap places, and any other angle, such as 0 or 180, is
                            // used unchanged. For i = 90 the target rotation is 270.
                            if (i != 90) {
                                if (i == 270) {
                                    rotation = 90.0f;
                                }
                            } else {
                                rotation = 270.0f;
                            }
                            CameraBinding cameraBinding = (CameraBinding) ((CameraActivity) cameraListener.activity).getBinding();
                            View view = cameraBinding.flashIcon;
                            Property property = View.ROTATION;
                            // Each control animates from its current rotation to the target over
                            // 1000 ms, starting from wherever the view's rotation stands when this
                            // runs.
                            ObjectAnimator.ofFloat(view, property, view.getRotation(), rotation).setDuration(1000L).start();
                            View constraintLayout = cameraBinding.thumbnailView.root;
                            ObjectAnimator.ofFloat(constraintLayout, property, constraintLayout.getRotation(), rotation).setDuration(1000L).start();
                            View view2 = cameraBinding.closeIcon;
                            ObjectAnimator.ofFloat(view2, property, view2.getRotation(), rotation).setDuration(1000L).start();
                            View view3 = cameraBinding.galleryIcon;
                            ObjectAnimator.ofFloat(view3, property, view3.getRotation(), rotation).setDuration(1000L).start();
                            View view4 = cameraBinding.switchIcon;
                            ObjectAnimator.ofFloat(view4, property, view4.getRotation(), rotation).setDuration(1000L).start();
                            View view5 = cameraBinding.gridIcon;
                            ObjectAnimator.ofFloat(view5, property, view5.getRotation(), rotation).setDuration(1000L).start();
                            View view6 = cameraBinding.moveToCreateButton;
                            ObjectAnimator.ofFloat(view6, property, view6.getRotation(), rotation).setDuration(1000L).start();
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 3:
                // Iterating a CopyOnWriteArraySet lets listeners be added or removed during the
                // loop without a ConcurrentModificationException.
                for (RendererFrameCallback listener : (CopyOnWriteArraySet<RendererFrameCallback>) ((SurfaceOwner) target).host.listeners) {
                    listener.onChanged(i);
                }
                return;
            case 4:
                ((RecyclerHost) target).recyclerView.scrollToPosition(i);
                return;
            case 5:
                ((IndexedView) target).select(i);
                return;
            case 6:
                ((SystemForegroundService) target).cancelNotification(i);
                return;
            case 7:
                ((RecyclerView) target).scrollToPosition(i);
                return;
            // Every kind outside 0 to 7 lands here.
            default:
                ((com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks) target).onConnectionSuspended(i);
                return;
        }
    }

    /**
     * b picks the branch that run() takes, so obj must be of the type that branch casts to.
     */
    public DeferredDispatch(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }
}
