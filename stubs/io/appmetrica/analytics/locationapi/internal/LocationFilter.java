// Stand-in for AppMetrica location-api's
// io.appmetrica.analytics.locationapi.internal.LocationFilter: how often (ms) and how far (m) a
// location must change to be kept; compared by value.
package io.appmetrica.analytics.locationapi.internal;

public final class LocationFilter {
    public final long updateTimeInterval;
    public final float updateDistanceInterval;
    public LocationFilter() { this(5000L, 10f); }
    public LocationFilter(long updateTimeInterval, float updateDistanceInterval) { this.updateTimeInterval = updateTimeInterval; this.updateDistanceInterval = updateDistanceInterval; }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof LocationFilter)) return false; LocationFilter f = (LocationFilter) o; return updateTimeInterval == f.updateTimeInterval && Float.compare(updateDistanceInterval, f.updateDistanceInterval) == 0; }
    @Override public int hashCode() { return 31 * Long.hashCode(updateTimeInterval) + Float.hashCode(updateDistanceInterval); }
    @Override public String toString() { return "LocationFilter(updateTimeInterval=" + updateTimeInterval + ", updateDistanceInterval=" + updateDistanceInterval + ")"; }
}
