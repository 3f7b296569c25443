package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Loads the media of the album a gallery page shows ("args_album") and hands the cursor to its
 * owner (CursorHandler: consume on load, finish on reset).
 */
public final class AlbumMediaCollection implements LaunchCallback {
    public WeakReference<FragmentActivity> activityRef;
    /** The loader manager (CursorLoaderManager). */
    public Object loaderController;
    public CursorHandler owner;

    @Override
    public LoaderResult onCreateResult(Bundle args) {
        Context context = activityRef != null ? activityRef.get() : null;
        if (context == null) return null;
        AlbumItem album = args != null ? (AlbumItem) args.getParcelable("args_album") : null;
        return new AlbumMediaLoader(context, album);
    }

    @Override
    public void onEvent(Object cursor) {
        if (activityRef == null || activityRef.get() == null || owner == null) return;
        owner.consume((Cursor) cursor);
    }

    @Override
    public void onStart() {
        if (activityRef == null || activityRef.get() == null || owner == null) return;
        owner.finish();
    }
}
