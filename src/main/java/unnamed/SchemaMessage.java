package unnamed;

public final class SchemaMessage extends GeneratedMessage {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();
    
    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override 
    public final Object dynamicMethod(int i) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new SchemaMessage();
        }
        if (ordinal == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
