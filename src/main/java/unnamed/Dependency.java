/*
 * Pairs a coroutine Mutex with an optional Subscriber that starts as null and can be replaced
 * later. equals compares the mutex by identity and the subscriber with ArgChecks.d; hashCode
 * multiplies the mutex hash by 31 and adds the subscriber's hash, or 0 when there is none.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import unnamed.SubscriberRegistry.Subscriber;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Mutable and part of equals and hashCode, so changing it while the object sits in a
     * hash-based collection leaves the object filed under its old hash.
     */
    public Subscriber subscriber;

    public Dependency(Mutex coroutineContextRef) {
        this.mutex = coroutineContextRef;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dependency)) {
                return false;
            }
            Dependency dependency = (Dependency) obj;
            if (this.mutex != dependency.mutex || !ArgChecks.d(this.subscriber, dependency.subscriber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return iHashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
