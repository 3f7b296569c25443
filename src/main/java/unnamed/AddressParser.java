package unnamed;

/**
 * Parses a table cell address (column or row index).
 */
public final class AddressParser {
    private AddressParser() {
    }

    public static Short parseAddress(String value) {
        return value == null ? null : Short.valueOf(value);
    }
}
