package unnamed;

public final class ProtoDescriptorMessage extends GeneratedMessage {
    private static final ProtoDescriptorMessage DEFAULT_INSTANCE;

    static {
        ProtoDescriptorMessage protoDescriptorDescriptor = new ProtoDescriptorMessage();
        DEFAULT_INSTANCE = protoDescriptorDescriptor;
        GeneratedMessage.registerDefaultInstance(ProtoDescriptorMessage.class, protoDescriptorDescriptor);
    }

    @Override
    public final Object dynamicMethod(final int typeId) {
        switch (typeId - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new ProtoDescriptorMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
