/*
 * Defines one boolean flag, on by default, created through a FlagFactory for the measurement
 * content URI when the class loads.
 */
package unnamed;

public final class FixOriginFlags {

    static {
        FlagFactory factory = new FlagFactory(PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement"), "", "", true, true);
        fixOriginFlag = factory.createFlag("measurement.fix_origin_in_upload_utils.service", true);
    }

    public static final BooleanFlag fixOriginFlag;
}
