/*
 * Holds a count and a timestamp, each paired with a presence bit in bitField. The static setters
 * write a value and set its bit, and the has-methods read those bits. dynamicMethod answers the
 * runtime's requests by kind: a new instance, a builder, message info, the shared default
 * instance, a lazily created parser, or a status byte. The static block creates and registers the
 * default instance before newBuilder can build from it.
 */
package unnamed;

/**
 * CounterMessage là counter message
 */
public final class CounterMessage extends GeneratedMessage {
    private static final CounterMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    /**
     * Bit 1 marks count as set and bit 2 marks timestamp, so after both setters have run the value
     * is 3.
     */
    private int bitField;
    private int count;
    private long timestamp;

    static {
        //thiết lập mặc định
        DEFAULT_INSTANCE = new CounterMessage();
        GeneratedMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) CounterMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCount(CounterMessage message, int n) {
        // Presence comes from the bit and not the value, so setting a count of 0 still makes
        // hasCount return true.
        message.bitField |= 1;
        message.count = n;
    }

    public static void setTimestamp(CounterMessage message, long l) {
        message.bitField |= 2;
        message.timestamp = l;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is 1-based, so subtracting 1 turns it into an index into ORDINALS,
        // whose entry selects the case.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1: {
                return new CounterMessage();
            }
            case 2: {
                return new MessageBuilder(CounterMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objectArray = {"", "", ""};
                return new RawMessageInfo(CounterMessage.DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return CounterMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                MessageParser2 localParser = PARSER;
                if (localParser == null) {
                    synchronized (CounterMessage.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new FeatureValueSupplier((byte) 5);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        // Ordinals outside 1 to 7 fall through to the invalid-case report and return null.
        ArrayErrorLogger.reportInvalidCase();
        return null;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
