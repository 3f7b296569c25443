package unnamed;

import android.adservices.measurement.MeasurementManager;

/**
 * Stands for the privacysandbox measurement manager backed by the platform MeasurementManager
 * (AdServices 5+); it only holds the platform manager.
 */
public final class f35 extends wx0 {
   public final MeasurementManager manager;

   public f35(MeasurementManager manager) {
      this.manager = manager;
   }
}
