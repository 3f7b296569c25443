/*
 * Base class for location callbacks: subclasses must handle location results, and availability
 * changes are ignored unless a subclass overrides that method.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationListener {
    public abstract void onLocationResult(LocationResult result);

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
