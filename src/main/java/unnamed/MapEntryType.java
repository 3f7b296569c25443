package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

/**
 * The wire types of a protobuf map field's key and value (protobuf's map-entry metadata, whose
 * constructor the served protobuf keeps package-private). ColumnSchema builds a string-to-int64 one.
 */
public final class MapEntryType {
    public final FieldType keyType;
    public final FieldType valueType;

    public MapEntryType(FieldType keyType, FieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
