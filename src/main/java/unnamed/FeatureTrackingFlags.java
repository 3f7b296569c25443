/*
 * Holds one boolean flag, "measurement.gmscore_feature_tracking", defaulting to true, built
 * against the measurement package's content URI.
 */
package unnamed;

import android.net.Uri;

public final class FeatureTrackingFlags {
  public static final BooleanFlag featureTracking;

  static {
    Uri uri = PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement");
    featureTracking =
        new FlagFactory(uri, "", "", true, true)
            .createFlag("measurement.gmscore_feature_tracking", true);
  }
}
