package unnamed;

import android.net.Uri;

/**
 * Holds the one measurement flag this code reads. All flags here come from one builder scoped to
 * the measurement package.
 */
public final class SessionStitchingFlags {
    public static final BooleanFlag sessionStitchingFlag;

    static {
        Uri forPackage = PhenotypeFlagFactory.forPackage("com.google.android.gms.measurement");
        PhenotypeFlagBuilder phenotypeFlagBuilder = new PhenotypeFlagBuilder(forPackage, "", "", true, true);
        phenotypeFlagBuilder.booleanFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        phenotypeFlagBuilder.booleanFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        // Unlike the flags around it, this one is declared with false.
        sessionStitchingFlag = phenotypeFlagBuilder.booleanFlag("measurement.session_stitching_token_enabled", false);
        phenotypeFlagBuilder.booleanFlag("measurement.link_sst_to_sid", true);
    }
}
