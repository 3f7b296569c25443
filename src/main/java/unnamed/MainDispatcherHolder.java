package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * Picks the scheduler once, when the class loads, based on the kotlinx.coroutines.main.delay
 * system property.
 */
public abstract class MainDispatcherHolder {
    public static final Scheduler mainDispatcher;

    static {
        int processorCount = ProcessorInfo.processorCount;
        String property = null;
        // A SecurityException leaves property null, so the setting counts as unset.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException securityException) {
        }

        Scheduler scheduler;
        // the fallback is used unless the property is set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            scheduler = FallbackExecutor.INSTANCE;
        } else {
            Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
            DispatcherType mainType = DispatchersIo.dispatcher;
            scheduler = mainType;
            DispatcherType inner = mainType.inner;
            // A null dispatcher falls back to FallbackExecutor, so mainDispatcher is never
            // assigned null on this path.
            if (scheduler == null) {
                scheduler = FallbackExecutor.INSTANCE;
            }
        }

        mainDispatcher = scheduler;
    }

}
