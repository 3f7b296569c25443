/*
 * Declares four boolean consent flags, each created with a default of true from one factory tied
 * to a content URI.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags {

    public static final BooleanFlag scrubAudienceAnalyticsConsent;

    public static final BooleanFlag stopResetOnDeniedService;

    public static final BooleanFlag stopResetOnDeniedClient;

    public static final BooleanFlag fixFirstOpenCount;

    static {

        Uri CONTENT_URI = PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement");

        // One factory builds all four flags, so they share the same URI and the same factory
        // arguments.
        FlagFactory builder = new FlagFactory(CONTENT_URI, "", "", true, true);

        // The flags are independent, so the order they are created in does not change their
        // values.
        stopResetOnDeniedClient = builder.createFlag("measurement.consent.stop_reset_on_storage_denied.client", true);

        stopResetOnDeniedService = builder.createFlag("measurement.consent.stop_reset_on_storage_denied.service", true);

        scrubAudienceAnalyticsConsent = builder.createFlag("measurement.consent.scrub_audience_data_analytics_consent", true);

        fixFirstOpenCount = builder.createFlag("measurement.consent.fix_first_open_count_from_snapshot", true);
    }

}
