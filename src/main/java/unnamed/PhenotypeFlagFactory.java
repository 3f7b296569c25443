package unnamed;

import android.net.Uri;

/**
 * Builds the content URI that the measurement flags are read from: the Phenotype provider's
 * URI for one package namespace.
 */
public final class PhenotypeFlagFactory {

    private PhenotypeFlagFactory() {
    }

    public static Uri contentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
