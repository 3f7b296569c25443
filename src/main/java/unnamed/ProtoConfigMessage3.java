/*
 * A generated message type with seven private scalar fields. The message machinery reaches it
 * through dynamicMethod and a shared default instance.
 */
package unnamed;

public final class ProtoConfigMessage3 extends GeneratedMessage {
    private int intFieldD;
    private int intFieldE;
    private boolean boolFieldF;
    private boolean boolFieldG;
    private int intFieldH;
    private int intFieldI;
    private int intFieldJ;
    private static final ProtoConfigMessage3 DEFAULT_INSTANCE;

    static {
        ProtoConfigMessage3 instance = new ProtoConfigMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage3.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one. Method 1 returns the byte 1, method 2 and unknown codes
        // throw, method 3 builds the message info, 4 creates an empty instance, 5 wraps the
        // default instance in a DelegatingAdapter, and 6 returns the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // An eleven-slot descriptor array; the enum verifier sits in slots 2, 6, 8 and 10.
                Object[] objArr = new Object[11];
                objArr[0] = "";

                objArr[1] = "";
                objArr[2] = EnumVerifiers.VERIFIER;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = EnumVerifiers.VERIFIER;
                objArr[7] = "";
                objArr[8] = EnumVerifiers.VERIFIER;
                objArr[9] = "";
                objArr[10] = EnumVerifiers.VERIFIER;
                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        objArr);
            case 3:
                return new ProtoConfigMessage3();
            case 4:
                return new DelegatingAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
