/*
 * A protobuf lite message with a presence bit field and two booleans; its static block creates and
 * registers a shared default instance. dynamicMethod lowers its argument by one before choosing.
 * It returns byte 1 for 1, the message info for 3, a new instance for 4, a builder for 5 and the
 * default instance for 6, and it throws NullPointerException for any other value.
 */
package unnamed;

public final class ProtoSettings2 extends GeneratedMessage {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private boolean locked_;

    static {
        ProtoSettings2 defaultInstance = new ProtoSettings2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoSettings2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
