/*
 * Message class with a bit field and two long fields that start at 0. The static block creates the
 * single shared default instance and registers it with GeneratedMessage. dynamicMethod answers
 * requests identified by an integer code.
 */
package unnamed;

public final class ProtoTimingMessage extends GeneratedMessage {

    private static final ProtoTimingMessage DEFAULT_INSTANCE;

    private int bitField;

    private long startTimeMillis;
    private long durationMillis;

    static {
        DEFAULT_INSTANCE = new ProtoTimingMessage();
        GeneratedMessage.registerDefaultInstance(ProtoTimingMessage.class, ProtoTimingMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Five codes return fixed answers: a byte 1, message info built on the default instance, a
        // new instance, a builder or the default itself. Any other code throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info2 = new Object[]{"", "", ""};
                ProtoTimingMessage message2 = ProtoTimingMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(message2, "", info2);
            case 3:
                return new ProtoTimingMessage();
            case 4:
                return new MessageBuilder(ProtoTimingMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoTimingMessage.DEFAULT_INSTANCE;
        }
        throw null;
    }

    public ProtoTimingMessage() {
        this.startTimeMillis = 0;
        this.durationMillis = 0;
    }
}
