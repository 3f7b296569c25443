/*
 * Protobuf-lite style message whose one shared default instance is created and registered with
 * GeneratedMessage when the class loads. dynamicMethod answers the runtime's numbered requests
 * with the initialisation flag, the schema info, a new instance, an adapter over the default, or
 * the default itself.
 */
package unnamed;

@SuppressWarnings({"java:S3552", "UnusedSymbol"})
public final class ProtoMessage7 extends GeneratedMessage {
    private int bitField0_;
    private ProtoMetadata metadata_;
    private ProtoFieldSet unknownFields;
    private int version_;

    private static final ProtoMessage7 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage7();
        GeneratedMessage.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    @SuppressWarnings({"UnusedSymbol", "SwitchIntDef", "RedundantSuppression"})
    public final Object dynamicMethod(int method) {
        // The request is shifted by one: method 1 returns byte 1, 3 the RawMessageInfo, 4 a new
        // message, 5 the adapter and 6 the default; 2 and any other value reach the default
        // branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        EnumVerifiers.VERIFIER,
                        ""
                });
            case 3:
                return new ProtoMessage7();
            case 4:
                return new DelegatingAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises a NullPointerException for unsupported requests.
                throw null;
        }
    }
}
