package dramerex;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

/**
 * A protobuf map field's key and value wire types with the value's default (protobuf's map-entry
 * metadata); MessageConfig builds a string-to-message one.
 */
public final class MapEntrySpec {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultValue;

    public MapEntrySpec(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
