package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet settling towards targetState frame by frame (BottomSheetBehavior's
 * StateSettlingTracker copy); TaskDispatcher2 case 3 is the frame task.
 */
public final class BottomSheetSettler {
    public final BottomSheetBehavior<?> sheet;
    public final View view;
    public final Runnable task = new TaskDispatcher2(this, (byte) 3);
    public int targetState;
    public boolean pending;

    public BottomSheetSettler(BottomSheetBehavior<?> sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    /** Posts the next settling frame towards state, once. */
    public void settle(int state) {
        targetState = state;
        if (!pending) {
            view.postOnAnimation(task);
            pending = true;
        }
    }
}
