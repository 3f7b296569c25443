/*
 * Holds a location filter and cache arguments and compares configs by value, so configs with equal
 * filter and cache settings are equal and share a hash code.
 */
package io.appmetrica.analytics.location.impl

import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter

class LocationConfig(
    val locationFilter: LocationFilter = LocationFilter(),
    val cacheArguments: CacheArguments = CacheArguments()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes means an object of any other class, or null, is never equal.
        if (javaClass != other?.javaClass) return false

        other as LocationConfig

        if (locationFilter != other.locationFilter) return false
        if (cacheArguments != other.cacheArguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationFilter.hashCode()
        result = 31 * result + cacheArguments.hashCode()
        return result
    }

    override fun toString(): String =
        "LocationConfig(locationFilter=$locationFilter, cacheArguments=$cacheArguments)"
}
