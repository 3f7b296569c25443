/*
 * Exposes the PKCS type identifiers under short names for implementers; the values are copied by
 * reference when this interface initializes.
 */
package unnamed;

/**
 * Re-exports the three type identifiers from PkcsObjectIdentifiers.
 */
public interface AdTypeConstants {
    public static final ObjectIdentifier PRIMARY_TYPE = PkcsObjectIdentifiers.PRIMARY_TYPE;
    public static final ObjectIdentifier SECONDARY_TYPE = PkcsObjectIdentifiers.SECONDARY_TYPE;
    public static final ObjectIdentifier TERTIARY_TYPE = PkcsObjectIdentifiers.TERTIARY_TYPE;
}
