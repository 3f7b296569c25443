/*
 * Holds one boolean flag, built once when the class loads from a package's content URI, with a
 * default value of true.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final BooleanFlag disableNpaForDasherAndUnicornFlag;

    static {
        Uri forPackage = PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement");
        disableNpaForDasherAndUnicornFlag = new FlagFactory(forPackage, "", "", true, true).createFlag("measurement.disable_npa_for_dasher_and_unicorn", true);
    }
}
