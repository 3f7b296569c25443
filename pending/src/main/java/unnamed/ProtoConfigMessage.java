package unnamed;

public final class ProtoConfigMessage extends eg9 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitFlags_;
    private int retryCount_;
    private SettingsMessage options_;

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        eg9.l(ProtoConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object f(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProtoConfigMessage();
            }
            if (i2 == 4) {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ci9(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.enumVerifier, ""});
    }
}
