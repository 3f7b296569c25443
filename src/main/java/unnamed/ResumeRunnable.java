package unnamed;

import androidx.lifecycle.Lifecycle;

import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;

/**
 * One Runnable for several posted tasks; kind picks the task and target is what it acts on.
 * Kinds whose task is not known from their posters (0 merge button update, 13 after a variable
 * list is submitted, 14 web view preload ready, 16 event transport start-up, 17 app-open ad on
 * the splash, which loads no ad) do nothing.
 */
public final class ResumeRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public ResumeRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // The delayed pause of the process lifecycle: pause when no activity resumed in
                // the meantime, then stop when none is started either.
                ForegroundLifecycleOwner owner = (ForegroundLifecycleOwner) target;
                if (owner.resumeCount == 0) {
                    owner.pendingResume = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startCount == 0 && owner.pendingResume) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.isPaused = true;
                }
                return;
            }
            case 5:
                // The grid is laid out now, so the items can be bound with their real width.
                ((ScanPagesActivity) target).pageAdapter.notifyDataSetChanged();
                return;
            case 9:
                // The next screen was started 400 ms ago; the splash leaves the back stack.
                ((SplashActivity) target).finish();
                return;
            case 10:
                // The guide's exit slide has ended.
                ((StoragePermissionGuideActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
