// Stand-in for AppMetrica location-api's
// io.appmetrica.analytics.locationapi.internal.CacheArguments: how long (ms) cached locations are
// refreshed and kept; compared by value.
package io.appmetrica.analytics.locationapi.internal;

public final class CacheArguments {
    public final long refreshPeriod;
    public final long outdatedTimeInterval;
    public CacheArguments() { this(10000L, 60000L); }
    public CacheArguments(long refreshPeriod, long outdatedTimeInterval) { this.refreshPeriod = refreshPeriod; this.outdatedTimeInterval = outdatedTimeInterval; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CacheArguments)) return false; CacheArguments c = (CacheArguments) o; return refreshPeriod == c.refreshPeriod && outdatedTimeInterval == c.outdatedTimeInterval; }
    @Override public int hashCode() { return 31 * Long.hashCode(refreshPeriod) + Long.hashCode(outdatedTimeInterval); }
    @Override public String toString() { return "CacheArguments(refreshPeriod=" + refreshPeriod + ", outdatedTimeInterval=" + outdatedTimeInterval + ")"; }
}
