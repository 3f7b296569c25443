package unnamed;

/**
 * An enum with a stable wire number (protobuf's EnumLite).
 */
public interface NumberedEnum {
    int getNumber();
}
