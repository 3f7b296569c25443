/*
 * Defines two boolean measurement flags, one for client dev and one for the service. Both come
 * from one flag factory built on the measurement content URI, and both default to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {

    public static final BooleanFlag defaultEventParamsClientDev;
    public static final BooleanFlag defaultEventParamsService;

    static {
        Uri uri = PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(uri, "", "", true, true);
        defaultEventParamsClientDev = builder.createFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);

        defaultEventParamsService = builder.createFlag("measurement.set_default_event_parameters_with_backfill.service", false);
    }
}
