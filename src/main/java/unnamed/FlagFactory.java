package unnamed;

import android.net.Uri;

/**
 * Creates the measurement flags of one Phenotype namespace. Every flag keeps the default it is
 * declared with: no Phenotype service is read here.
 */
public final class FlagFactory {
    public final Uri contentUri;
    public final String prefix;
    public final String suffix;
    public final boolean skipGservices;
    public final boolean disableBypass;

    public FlagFactory(Uri contentUri, String prefix, String suffix, boolean skipGservices, boolean disableBypass) {
        this.contentUri = contentUri;
        this.prefix = prefix;
        this.suffix = suffix;
        this.skipGservices = skipGservices;
        this.disableBypass = disableBypass;
    }

    public BooleanFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this.prefix + name, defaultValue);
    }

    /** The long flags are declared for their side effect only; nothing keeps them. */
    public void createLongFlag(long defaultValue, String name) {
    }
}
