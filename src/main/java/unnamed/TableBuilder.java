package unnamed;

import java.util.HashMap;

/**
 * Builds a two-way enum table (Tink's EnumTypeProtoConverter.Builder) as the RSA verifier copy
 * fills it: each put pairs a key with a value, and the built HexTable gives back a value's key.
 */
public final class TableBuilder {
    public final HashMap keysByValue = new HashMap();

    public void put(Object key, Object value) {
        this.keysByValue.put(value, key);
    }

    public HexTable build() {
        return new HexTable(new HashMap(this.keysByValue));
    }
}
