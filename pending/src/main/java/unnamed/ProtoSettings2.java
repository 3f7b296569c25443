package unnamed;

public final class ProtoSettings2 extends LiteMessage {
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private boolean locked_;

    static {
        ProtoSettings2 defaultInstance = new ProtoSettings2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoSettings2.class, defaultInstance);
    }

    @Override
    public final Object f(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProtoSettings2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
