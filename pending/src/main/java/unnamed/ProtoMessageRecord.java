package unnamed;

public final class ProtoMessageRecord extends ProtoMessageBase {
    private static final ProtoMessageRecord DEFAULT_INSTANCE = new ProtoMessageRecord();
    private int presenceBits;
    private RuleSetType ruleSet;
    private SettingsType settings;
    private OptionsType options;
    private int typeCode;

    static {
        registerDefault(ProtoMessageRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", Identity.VERIFIER};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageRecord();
            case 4:
                return new AbstractAdapterWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
