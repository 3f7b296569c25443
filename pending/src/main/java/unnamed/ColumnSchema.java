package unnamed;

public abstract class ColumnSchema {
    public static final MapEntryType schema;

    static {
        FieldKind stringType = FieldKind.STRING;
        final FieldKind int64Type = FieldKind.INT64;

        schema = new MapEntryType(stringType, int64Type);
    }

}
