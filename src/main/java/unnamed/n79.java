package unnamed;

public final class n79 extends GeneratedMessage {
    private static final n79 zzb;

    static {
        n79 instance = new n79();
        zzb = instance;
        GeneratedMessage.registerDefaultInstance(n79.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodIndex) {
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(zzb, "\u0004\u0000", null);
            case 3:
                return new n79();
            case 4:
                return new MessageBuilder(zzb);
            case 5:
                return zzb;
        }
    }
}
