/*
 * Lets callers fetch the Android Context and four collaborating services from one provider object.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getContext();

    UserConsentState getFileCache();

    ConfigHolder2 getPreferences();

    Identity getRepository();

    TaskDispatcher getDispatcher();
}
