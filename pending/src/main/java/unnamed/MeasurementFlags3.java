package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {

    public static final BooleanFlag defaultEventParamsClientDev;
    public static final BooleanFlag defaultEventParamsService;

    static {
        Uri uri = PhenotypeFlagFactory.uriFor("com.google.android.gms.measurement");
        // Both flags come from one builder for this namespace and default to false.
        ConnectivityMonitor builder = new ConnectivityMonitor(uri, "", "", true, true);
        defaultEventParamsClientDev = builder.booleanFlag("measurement.set_default_event_parameters_with_backfill.client.dev", false);

        defaultEventParamsService = builder.booleanFlag("measurement.set_default_event_parameters_with_backfill.service", false);
    }
}
