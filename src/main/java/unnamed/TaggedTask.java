package unnamed;

import android.view.MenuItem;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Callbacks holding two values, chosen by kind (the release build merged them).
 * Kind 13: MainActivity's bottom navigation (first = MainActivity, second = MainBinding) switches
 * the pager to the tapped tab.
 * Kind 4: after a remote-config container was written (first = ConfigStorageCache, second = the
 * ConfigContainer), the cache serves it from memory; a failed write fails the chain.
 */
public final class TaggedTask implements NavigationBarView.OnItemSelectedListener, Continuation {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) first;
        MainBinding binding = (MainBinding) second;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            FirebaseUtilKt.logFirebase(activity, "a_nav_home_press", "Event is triggered when home is pressed on bottom navigation on home.");
            activity.selectPageSafely(binding, 0);
        } else if (id == R.id.navigation_recent) {
            FirebaseUtilKt.logFirebase(activity, "a_nav_recent_press", "Event is triggered when recent is pressed on bottom navigation on home.");
            activity.selectPageSafely(binding, 1);
        } else if (id == R.id.navigation_favorite) {
            FirebaseUtilKt.logFirebase(activity, "a_nav_fav_press", "Event is triggered when favorite is pressed on bottom navigation on home.");
            activity.selectPageSafely(binding, 2);
        } else if (id == R.id.navigation_tools) {
            activity.selectPageSafely(binding, 3);
        } else {
            FirebaseUtilKt.logFirebase(activity, "a_nav_home_press", "Event is triggered when home navigation button is pressed.");
            activity.selectPageSafely(binding, 0);
        }
        // True lets the bar mark the tapped item as selected.
        return true;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (kind) {
            case 4: {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                ConfigStorageCache cache = (ConfigStorageCache) first;
                synchronized (cache) {
                    cache.loadTask = Tasks.forResult(second);
                }
                return second;
            }
            default:
                throw new IllegalStateException("Unknown continuation kind " + kind);
        }
    }

    /** Kind 8: the card storage's cursor, made by applying second (a query) to first (the database). */
    public final Object provide() {
        if (kind != 8) {
            throw new IllegalStateException("Unknown provider kind " + kind);
        }
        return ((Transform2) second).invoke(first);
    }
}
