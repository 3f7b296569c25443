package unnamed;

/**
 * Re-exports the three type identifiers from AdUnitIds.
 */
public interface AdTypeConstants {
    public static final ObjectIdentifier PRIMARY_TYPE = AdUnitIds.PRIMARY_TYPE;
    public static final ObjectIdentifier SECONDARY_TYPE = AdUnitIds.SECONDARY_TYPE;
    public static final ObjectIdentifier TERTIARY_TYPE = AdUnitIds.TERTIARY_TYPE;
}
