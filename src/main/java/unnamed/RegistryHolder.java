/*
 * Resolves one shared registry lazily. The first call to getGeneratedRegistry tries to invoke a
 * static getEmptyRegistry method on RegistryClassHolder.registryClass through reflection and falls
 * back to EMPTY_REGISTRY. The result is cached in a volatile field for all later calls.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {

    public static final RegistryHolder EMPTY_REGISTRY;

    /**
     * volatile, so the unlocked first read sees an instance only after it is fully stored.
     */
    public static volatile RegistryHolder generatedRegistry;

    static {

        try {

            // A missing class is ignored, and initialization continues either way.
            Class.forName("androidx.datastore.preferences.protobuf.Extension");

        } catch (ClassNotFoundException e) {
        }

        EMPTY_REGISTRY = new RegistryHolder();

        Map extensions = Collections.EMPTY_MAP;

    }

    public static RegistryHolder getGeneratedRegistry() {

        RegistryHolder registryHolder;

        if ((registryHolder = generatedRegistry) == null) {

            // The field is read again under the class lock, so only one thread resolves and stores
            // the registry.
            synchronized ((RegistryHolder.class)) {
                registryHolder = generatedRegistry;

                if (registryHolder == null) {

                    Class cls = RegistryClassHolder.registryClass;

                    boolean loaded = false;

                    if (cls != null) {

                        try {

                            // A null receiver means the method is called as a static method.
                            registryHolder = ((RegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke((Object) null, new Object[0]));

                            loaded = true;

                        } catch (Exception e) {
                        }

                    }

                    if (!loaded) {

                        registryHolder = EMPTY_REGISTRY;

                    }

                    // The fallback is cached too, so a failed lookup is not tried again.
                    generatedRegistry = registryHolder;

                }

            }

        }

        return registryHolder;

    }

}
