/*
 * Protocol buffer message with a bit field and two boolean fields; the runtime calls dynamicMethod
 * with a number to get what it needs.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessage {
    private int bitField0_;
    private boolean visible_;
    private boolean enabled_;

    @Override
    public final Object dynamicMethod(int method) {
        // Numbers are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance. Any other number throws
        // NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoSettings();
            }
            Object[] objects = {"", "", ""};
            ProtoSettings defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
    private static final ProtoSettings DEFAULT_INSTANCE;
    static {
        // Created and registered at class load, so the default instance exists before
        // dynamicMethod can return it.
        DEFAULT_INSTANCE = new ProtoSettings();
        GeneratedMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }
}
