/*
 * Pushes a background state change to every fk3 held in l76.k. Under a lock on l76.class, each
 * one's holder is locked in turn and its nq0 value gets e set to the new flag. Holders are reset
 * only when the flag is false.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ProgressToggler implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference pendingReference;

    @Override
    public final void onBackgroundStateChanged(boolean enabled) {
        Random random = l76.j;
        synchronized (l76.class) {
            Iterator<fk3> iterator = ((Collection<fk3>) l76.k.values()).iterator();
            while (iterator.hasNext()) {
                ConfigRealtimeHandler pendingHolder = iterator.next().i;
                synchronized (pendingHolder) {
                    nq0 client = (nq0) pendingHolder.value;
                    client.e = enabled;
                    if (enabled) continue;
                    pendingHolder.reset();
                }
            }
        }
    }

    static {
        pendingReference = new AtomicReference();
    }
}
