package dramerex;

/**
 * A protobuf-lite enum with the one tag value 0; any other number read from the wire is
 * UNRECOGNIZED (TypeConverterHub kind 27 looks it up).
 */
public enum qr0 {
    TAG_UNKNOWN,
    UNRECOGNIZED
}
