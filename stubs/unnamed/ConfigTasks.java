package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Firebase Remote Config client's background calls (see RemoteConfig), run on
 * its executor; kind 2 applies new settings.
 */
public final class ConfigTasks implements Callable<Object> {
    public final RemoteConfig remoteConfig;
    public final RemoteConfigSettings settings;
    public final byte kind;

    public ConfigTasks(RemoteConfig remoteConfig, RemoteConfigSettings settings, byte kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
