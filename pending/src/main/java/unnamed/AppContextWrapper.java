package unnamed;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

/**
 * Always wraps the application context rather than the context passed in, so holding this object
 * does not retain a shorter-lived context.
 */
public final class AppContextWrapper extends ContextWrapper {
    public static final CloneableValue instance = new CloneableValue();
    public final List modules;
    public final ArrayMap lockHolder;
    public final ComponentSet componentSet;
    public final RuntimeConfig runtimeConfig;
    public final ComponentRegistry registry;
    public final ImageLoaderFactory loaderFactory;
    public final ConnectivityManagerProvider connectivityProvider;
    public RequestOptions2 requestOptions;

    public AppContextWrapper(Context context, ComponentRegistry registry, AdLoaderHolder adLoaderHolder,
                             ImageLoaderFactory loaderFactory, ImageLoaderFactory secondaryFactory,
                             ArrayMap lockHolder, List modules, ComponentSet componentSet,
                             RuntimeConfig runtimeConfig) {
        super(context.getApplicationContext());
        this.registry = registry;
        this.loaderFactory = loaderFactory;
        this.modules = modules;
        this.lockHolder = lockHolder;
        this.componentSet = componentSet;
        this.runtimeConfig = runtimeConfig;
        // Connectivity state is read through this provider on every call. Its value is cast, so
        // the provider must yield a ConnectivityState.
        this.connectivityProvider = new ConnectivityManagerProvider(adLoaderHolder);
    }

    public final ConnectivityState getConnectivityState() {
        return (ConnectivityState) this.connectivityProvider.get();
    }
}
