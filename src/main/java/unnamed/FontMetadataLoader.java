package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * The app's copy of the emoji library's downloadable-font metadata loader: it fetches the emoji
 * font described by request from the font provider, and tells callback the metadata it built from
 * it (DispatchRunnable3 kind 22 does the load on executor). lock guards callback and executor.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public ArgChecks callback;
    public Executor executor;
    private java.util.concurrent.ExecutorService ownExecutor;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The first font the provider returns for the request; a failed or empty fetch throws. */
    public FontsContractCompat.FontInfo retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Keeps callback and starts the fetch on executor (a single background thread when none was
     * handed in); the fetch itself is DispatchRunnable3 kind 22.
     */
    @Override
    public void load(ArgChecks callback) {
        synchronized (lock) {
            this.callback = callback;
            if (executor == null) {
                ownExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
                executor = ownExecutor;
            }
            executor.execute(new DispatchRunnable3(this, (byte) 22));
        }
    }

    /** After a load, success or not: nobody is told again and the executor is let go. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            if (ownExecutor != null) {
                ownExecutor.shutdown();
                ownExecutor = null;
            }
            executor = null;
        }
    }
}
