/*
 * Registers measurement flags against the content URI for the Google Play services measurement
 * package. Only the session stitching token flag, defaulting to false, is kept in a field; the
 * other flags are created but their results are not stored.
 */
package unnamed;

import android.net.Uri;

public final class SessionStitchingFlags {
    public static final BooleanFlag sessionStitchingFlag;

    static {
        Uri forPackage = PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement");
        // One factory serves all four flags, so they share the same URI and settings.
        FlagFactory phenotypeFlagBuilder = new FlagFactory(forPackage, "", "", true, true);
        phenotypeFlagBuilder.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        phenotypeFlagBuilder.createFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        sessionStitchingFlag = phenotypeFlagBuilder.createFlag("measurement.session_stitching_token_enabled", false);
        phenotypeFlagBuilder.createFlag("measurement.link_sst_to_sid", true);
    }
}
