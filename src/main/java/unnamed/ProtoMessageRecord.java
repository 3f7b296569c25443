/*
 * Protobuf-lite message record with one shared default instance, registered at class load;
 * dynamicMethod answers the runtime's numbered requests for metadata, new instances and builders.
 */
package unnamed;

public final class ProtoMessageRecord extends GeneratedMessage {
    private static final ProtoMessageRecord DEFAULT_INSTANCE = new ProtoMessageRecord();
    private int presenceBits;
    private RuleSetType ruleSet;
    private SettingsType settings;
    private OptionsType options;
    private int typeCode;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessageRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, so request 1 hits case 0 and yields the byte 1. Request 3
        // gives the message info built over DEFAULT_INSTANCE, 4 a fresh message, 5 a wrapper over
        // the default and 6 the default itself; 2 and any unknown number throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", EnumVerifiers.VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageRecord();
            case 4:
                return new AbstractAdapterWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
