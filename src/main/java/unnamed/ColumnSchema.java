/*
 * Holds one shared protobuf map entry type whose keys are strings and whose values are 64-bit
 * integers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public abstract class ColumnSchema {
    public static final MapEntryType schema;

    static {
        FieldType stringType = FieldType.STRING;
        final FieldType int64Type = FieldType.INT64;

        schema = new MapEntryType(stringType, int64Type);
    }

}
