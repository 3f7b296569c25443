/*
 * Protocol buffer message with one int field and two string fields, registered as its class's
 * default instance when the class loads. dynamicMethod answers runtime requests by mapping i
 * through MethodSwitchMap.ORDINALS. Depending on the result it returns a new instance, a builder
 * over the default instance, the message layout, the default instance itself, the shared parser or
 * a constant byte, and any other value calls ArrayErrorLogger.fail. getName returns the first
 * string field, which starts empty.
 */
package unnamed;

public final class ProtoPayload extends GeneratedMessage {
    private static final ProtoPayload defaultInstance;
    private static volatile MessageParser2 parser;
    private int zze;
    private String zzf = "";
    private String zzg = "";

    static {
        ProtoPayload protoPayload = new ProtoPayload();
        defaultInstance = protoPayload;
        GeneratedMessage.registerDefaultInstance(ProtoPayload.class, protoPayload);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new ProtoPayload();
            case 2:
                return new ExtensionAdapter(defaultInstance);
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                MessageParser2 messageParser2 = parser;
                // Double-checked locking: the parser field is volatile and is read again inside
                // the lock, so concurrent first calls create only one parser.
                if (messageParser2 == null) {
                    synchronized (ProtoPayload.class) {
                        messageParser2 = parser;
                        if (messageParser2 == null) {
                            messageParser2 = new FeatureValueSupplier((byte) 5);
                            parser = messageParser2;
                        }
                    }
                }
                return messageParser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                ArrayErrorLogger.fail();
                return null;
        }
    }

    public final String getName() {
        return this.zzf;
    }
}
