/*
 * Creates three measurement flags, each on by default, through one FlagFactory when the class
 * loads; only the two store-safelist flags are kept in fields.
 */
package unnamed;

public final class MeasurementFlags2 {

    public static final BooleanFlag storeNullSafelistFlag;
    public static final BooleanFlag storeSafelistFlag;

    static {
        FlagFactory factory = new FlagFactory(PhenotypeFlagFactory.contentUri("com.google.android.gms.measurement"), "", "", true, true);
        factory.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = factory.createFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createFlag("measurement.service.store_safelist", true);
    }
}
