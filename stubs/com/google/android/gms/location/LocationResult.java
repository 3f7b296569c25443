// Stand-in for Play services location's com.google.android.gms.location.LocationResult (a value
// type; location is not used here): the locations of one update.
package com.google.android.gms.location;

public final class LocationResult {
    private final java.util.List<android.location.Location> locations;
    public LocationResult(java.util.List<android.location.Location> locations) { this.locations = locations; }
    public java.util.List<android.location.Location> getLocations() { return locations; }
    public android.location.Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }
}
