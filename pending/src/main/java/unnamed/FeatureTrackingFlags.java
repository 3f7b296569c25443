package unnamed;

import android.net.Uri;

public final class FeatureTrackingFlags {
  public static final BooleanFlag featureTracking;

  static {
    // The true passed to withBoolean is this flag's default value.
    Uri uri = PhenotypeFlagFactory.uriFor("com.google.android.gms.measurement");
    featureTracking =
        new FlagBuilder(uri, "", "", true, true)
            .withBoolean("measurement.gmscore_feature_tracking", true);
  }
}
