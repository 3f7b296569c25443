/*
 * Wraps either a string or byte data behind one flag; getString returns the stored string in
 * string mode and throws IllegalStateException in byte-array mode.
 */
package unnamed;

import java.util.Objects;

public final class DataAccessor {
    public final boolean isByteArray;
    public final String value;

    public final String getString() {
        if (!this.isByteArray) {
            return this.value;
        } else {
            boolean byteArray = this.isByteArray;
            String expectedType = byteArray ? (!byteArray ? "Unknown" : "ArrayBuffer") : "String";
            String message = "Wrong data accessor type detected. " + expectedType + " expected, but got String";
            throw new IllegalStateException(message);
        }
    }

    /**
     * Only rejects a null array and sets the flag; the bytes themselves are not kept, and value
     * stays null.
     */
    public DataAccessor(byte[] value) {
        Objects.requireNonNull(value);
        this.value = null;
        this.isByteArray = true;
    }

    public DataAccessor(String value) {
        this.value = value;
        this.isByteArray = false;
    }
}
