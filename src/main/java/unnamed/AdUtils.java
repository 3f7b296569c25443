package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * The ad helpers' shared parent job (a supervisor, so one failed ad task does not cancel the
 * others); NativeAdEventAction reads it to have it made before an ad event is handled.
 */
public final class AdUtils {
    public static final CompletableJob job = SupervisorKt.SupervisorJob(null);

    private AdUtils() {
    }
}
