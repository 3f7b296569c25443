package dramerex;

import unnamed.GeneratedMessage;
import unnamed.ObjectArrayList;
import unnamed.MessageBuilder;
import unnamed.MessageList;
import unnamed.RawMessageInfo;

/**
 * A generated message of the bundled ad SDK copy with one repeated field of dr0 entries
 * (EntryListAdapter, its builder, adds to it). Like the other protobuf-lite copies, it carries
 * only the field its callers touch; no ad is ever loaded, so it is never sent.
 */
public final class er0 extends GeneratedMessage {
    private static final er0 DEFAULT_INSTANCE = new er0();

    private MessageList entries = ObjectArrayList.EMPTY_LIST;

    /** The entries list (may be the shared unmodifiable empty list). */
    public static MessageList p(er0 message) {
        return message.entries;
    }

    /** Replaces the entries list (the builder swaps in a modifiable copy). */
    public static void s(er0 message, MessageList entries) {
        message.entries = entries;
    }

    static {
        GeneratedMessage.registerDefaultInstance(er0.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new er0();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
