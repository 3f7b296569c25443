package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The start-up remote config job (launched from MyApplication.onCreate): kind 1 fetches and
 * activates remote config, then hands the outcome to the callback (AppStartupCallback kind 0).
 * It does not suspend, so it completes within its first run.
 */
public final class ConfigJobs implements Function2<Object, Object, Object> {
    public final RemoteConfig remoteConfig;
    public final Function1<Object, Object> callback;
    public final Object continuation;
    public final byte kind;

    public ConfigJobs(RemoteConfig remoteConfig, Function1<Object, Object> callback, Object continuation, byte kind) {
        this.remoteConfig = remoteConfig;
        this.callback = callback;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        boolean success;
        try {
            success = remoteConfig.fetchAndActivate();
        } catch (Exception e) {
            // A failed fetch leaves the defaults active, as an unsuccessful fetch does.
            success = false;
        }
        callback.invoke(Boolean.valueOf(success));
        return Unit.INSTANCE;
    }
}
