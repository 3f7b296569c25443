// Stand-in for the Google Mobile Ads SDK's component (R8 name x80): the providers MobileAds
// initialisation and the ad loads read, the request-configuration store (T0) and the initializer
// that also runs the load tasks (t2), the UI context (t); c is the component the ad loaders are made under.
package dramerex;

import java.util.function.Supplier;

public final class x80 implements unnamed.AdsComponent {
    private final vi2 requestConfigurationStore = new vi2();
    private final v81 initializer = new v81();

    public final Supplier<Object> T0 = () -> requestConfigurationStore;
    public final Supplier<Object> t2 = () -> initializer;
    public final x80 c = this;
    /** The UI coroutine context the ad views are built in (the main dispatcher). */
    public final Supplier<Object> t = kotlinx.coroutines.Dispatchers::getMain;
}
