/*
 * Protobuf-lite message with a settings_ field; it registers its default instance when the class
 * loads.
 */
package unnamed;

public final class ProtoMessageLite2 extends GeneratedMessage
{
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    private int bitField0_;
    private ProtoMessage2 settings_;
    
    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }
    
    // Dispatches on the requested operation number
    @Override
    public final Object dynamicMethod(final int method) {
        // Results by method value: 1 returns 1, 3 returns message info built on the default
        // instance, 4 a new empty message, 5 a DelegatingAdapter over the default instance, and 6
        // the default instance. A value of 2, or any value not listed, reaches the throw.
        final int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new DelegatingAdapter(ProtoMessageLite2.DEFAULT_INSTANCE);
                    }
                    if (ordinal != 5) {
                        throw null;
                    }
                    return ProtoMessageLite2.DEFAULT_INSTANCE;
                }
                else {
                    return new ProtoMessageLite2();
                }
            }
            else {
                final Object[] array = { "", "" };
                return new RawMessageInfo(ProtoMessageLite2.DEFAULT_INSTANCE, "", array);
            }
        }
        return (byte) 1;
    }
}
