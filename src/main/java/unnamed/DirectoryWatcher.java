package unnamed;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * Watches the shared storage root while the main screen is alive; a file created, changed, moved
 * or deleted there makes the main screen reload its document lists (on the main thread).
 */
public final class DirectoryWatcher extends FileObserver {
    public String watchedPath;
    public int eventMask;
    public MainActivity mainActivity;

    public DirectoryWatcher(String path, int mask) {
        super(path, mask);
        this.watchedPath = path;
        this.eventMask = mask;
    }

    @Override
    public final void onEvent(int event, String path) {
        MainActivity activity = mainActivity;
        if (activity == null || path == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                OpsManagerActivity.onNewFileReceived(activity, activity.getSharedViewModel());
            }
        });
    }
}
