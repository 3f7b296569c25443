package unnamed;

/**
 * Two roles merged by the optimiser, chosen by kind: 13 a raw HWP record (its header and the
 * bytes of its data), 4 the parsing context of one template (the templates parsed so far and a
 * logger that names the template).
 */
public final class CompositeHolder implements JsonContext2 {
    public final byte kind;
    public final Object environment;
    public final Object context;
    public RecordHeader header;
    public byte[] data;

    public CompositeHolder(byte kind) {
        this(null, null, kind);
    }

    public CompositeHolder(Object environment, Object context, byte kind) {
        this.kind = kind;
        this.environment = environment;
        this.context = context;
    }

    /** Keeps the rest of the current HWP record as the record's raw bytes. */
    public static void readRecord(CompositeHolder record, StreamReader stream) {
        record.data = stream.readRest();
    }

    @Override
    public Logger getLogger() {
        return (Logger) this.context;
    }

    @Override
    public ErrorReporter getErrorReporter() {
        return ErrorReporter.instance;
    }

    @Override
    public Templates getTemplates() {
        return (Templates) this.environment;
    }

    @Override
    public boolean getAllowPropertyOverride() {
        return false;
    }
}
