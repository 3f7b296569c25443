/*
 * Keeps image-loading setup objects passed in at construction (an array pool, an engine, a view
 * target factory, a module list, a map and an experiments object) on a wrapper around the
 * application context. It also exposes a component registry that is read back through a provider
 * built from the ad loader holder. The constructor's secondary options factory argument is not
 * stored.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import java.util.List;

public final class AppContextWrapper extends ContextWrapper {
    public static final CloneableValue instance = new CloneableValue();
    public final List modules;
    public final ArrayMap lockHolder;
    public final Engine componentSet;
    public final GlideExperiments runtimeConfig;
    public final ArrayPool registry;
    public final ImageViewTargetFactory loaderFactory;
    public final ConnectivityManagerProvider connectivityProvider;
    /**
     * Not set by the constructor, so it stays null until other code assigns it.
     */
    public RequestOptions requestOptions;

    public AppContextWrapper(Context context, ArrayPool registry, AdLoaderHolder adLoaderHolder,
                             ImageViewTargetFactory loaderFactory, Glide.RequestOptionsFactory secondaryFactory,
                             ArrayMap lockHolder, List modules, Engine componentSet,
                             GlideExperiments runtimeConfig) {
        // Wrapping the application context rather than the given one means this wrapper never
        // holds a reference to an activity or other short-lived context.
        super(context.getApplicationContext());
        this.registry = registry;
        this.loaderFactory = loaderFactory;
        this.modules = modules;
        this.lockHolder = lockHolder;
        this.componentSet = componentSet;
        this.runtimeConfig = runtimeConfig;
        // The component registry is read through this provider on every call. Its value is cast, so
        // the provider must yield a Registry.
        this.connectivityProvider = new ConnectivityManagerProvider(adLoaderHolder);
    }

    public final Registry getConnectivityState() {
        return (Registry) this.connectivityProvider.get();
    }
}
