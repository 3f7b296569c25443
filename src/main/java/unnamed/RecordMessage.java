/*
 * Each static setter writes one field and ORs its presence bit into bitField0 (1 timestamp, 2
 * name, 4 value), and the bits are never cleared. The class registers its shared default instance
 * when loaded, and dynamicMethod answers the base class's requests by integer code.
 */
package unnamed;

/**
 * A generated message of a bundled protobuf-lite copy that the recovered sources only name as a
 * field type (see GeneratedMessage); it carries the fields its callers set and nothing else.
 */
public final class RecordMessage extends GeneratedMessage {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    private int bitField0;
    private long timestamp;
    private String name = "";
    private String value = "";

    public static void setTimestamp(RecordMessage message, long timestamp) {
        message.bitField0 |= 1;
        message.timestamp = timestamp;
    }

    public static void setName(RecordMessage message, String name) {
        // getClass on a null string throws NullPointerException, so a null name is refused before
        // any bit is set; setValue does the same.
        name.getClass();
        message.bitField0 |= 2;
        message.name = name;
    }

    public static void setValue(RecordMessage message, String value) {
        value.getClass();
        message.bitField0 |= 4;
        message.value = value;
    }

    static {
        GeneratedMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes 1 to 6 return, in order, the byte 1, null, message info over the default instance,
        // a new message, a builder and the default itself; any other code throws.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new RecordMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
