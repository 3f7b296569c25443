package unnamed;

import android.content.Context;

/**
 * The emoji library copy's default background loader (DispatchTask run kind 6 is its load on the
 * pool): it only needs the context the font config is made from.
 */
public final class EmojiFontLoaderTask {
    public final Context context;

    public EmojiFontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
