package unnamed;

import android.content.Context;

/**
 * Process-wide service bound to the application context, made once by
 * CompositeHelper.getInstance with the default configuration.
 */
public final class ContextService {
    public static ContextService instance;
    /** The configuration used when no caller supplies one. */
    public static final Object defaultConfig = new Object();

    public final Context context;
    public final Object config;

    public ContextService(Context context, Object config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }
}
