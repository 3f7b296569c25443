/*
 * Message class with a version, a presence bit field and a string keyValue. Its dynamicMethod
 * answers each request kind with one of these: a new instance, an ExtensionAdapter over the
 * default instance, message info, the registered default instance, a shared parser, or the byte 1.
 */
package unnamed;

public final class o19 extends GeneratedMessage
{
    private static final o19 DEFAULT_INSTANCE;
    private static volatile MessageParser2 parser;
    private long version;
    private int bitField0;
    private String keyValue;
    
    public o19() {
        this.keyValue = "";
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // n is first mapped through MethodSwitchMap.ORDINALS[n - 1], so the case labels are
        // ordinals rather than raw n. Any ordinal outside 1 to 7 is reported as unreachable and
        // gives null.
        switch (MethodSwitchMap.ORDINALS[n - 1]) {
            case 7: {
                return null;
            }
            case 6: {
                return (byte) 1;
            }
            case 5: {
                MessageParser2 parser;
                // The volatile field is read without a lock and then checked again under the class
                // lock, so only one parser is created and published.
                if ((parser = o19.parser) == null) {
                    synchronized (o19.class) {
                        if (o19.parser == null) {
                            parser = new FeatureValueSupplier((byte) 5);
                            o19.parser = parser;
                        }
                        else {
                            parser = o19.parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return o19.DEFAULT_INSTANCE;
            }
            case 3: {
                return new RawMessageInfo(o19.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 2: {
                return new ExtensionAdapter(o19.DEFAULT_INSTANCE);
            }
            case 1: {
                return new o19();
            }
            default: {
                ArrayErrorLogger.reportUnreachable();
                return null;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(o19.class, DEFAULT_INSTANCE = new o19());
    }
}
