package unnamed;

import android.content.Context;

/** Supplies the application context to the in-app update component (kind 6). */
public final class AppContextModule {
    public final Context context;
    public final byte kind;

    public AppContextModule(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
