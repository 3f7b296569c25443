/*
 * Generated message class with five fields. It registers one shared default instance when the
 * class loads and answers framework requests through dynamicMethod.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {

    private int id_;
    private boolean enabled_;
    private boolean active_;
    private int mode_;
    private int flags_;

    private static final SettingsMessage defaultInstance = new SettingsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i minus 1: 0 returns byte 1, 2 a RawMessageInfo for the default instance,
        // 3 a new empty message, 4 an AbstractAdapterWrapper around the default, and 5 the default
        // itself. Any other value, including 1, reaches throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", EnumVerifiers.VERIFIER, "", EnumVerifiers.VERIFIER, "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new AbstractAdapterWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
