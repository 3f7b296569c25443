/*
 * Resolves protobuf message metadata according to a byte type; INSTANCE uses type 0, the only type
 * that does anything. Type 0 accepts classes assignable to Tink's shaded GeneratedMessageLite and
 * asks LibraryInternals.tinkMessageInfo for their info. Any other type reports no support from
 * isSupported and throws IllegalStateException from messageInfoFor.
 */
package unnamed;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory((byte) 0);
    public final byte type;

    public MessageInfoFactory(byte type) {
        this.type = type;
    }

    @Override
    public final boolean isSupported(Class messageCls) {
        switch (this.type) {
            case 0:
                return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageCls);
            default:
                return false;
        }
    }

    @Override
    public final RawMessageInfo messageInfoFor(Class messageCls) {
        RawMessageInfo messageInfo = null;
        switch (this.type) {
            case 0:
                // Both an unsupported class and a failing lookup are reported through a logger and
                // yield null rather than an exception.
                if (!com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageCls)) {
                    Logger2.reportError("Unsupported message type: " + messageCls.getName());
                    return null;
                }
                try {
                    messageInfo = (RawMessageInfo) LibraryInternals.tinkMessageInfo(messageCls.asSubclass(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.class));
                } catch (Exception e) {
                    ArrayErrorLogger.reportError("Unable to get message info for " + messageCls.getName(), e);
                }
                return messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
