// Stand-in for Play services location's com.google.android.gms.location.LocationAvailability (a
// value type): whether locations are available.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;
    public LocationAvailability(boolean available) { this.available = available; }
    public boolean isLocationAvailable() { return available; }
}
