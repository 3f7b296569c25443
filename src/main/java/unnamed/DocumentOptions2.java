/*
 * Generated message type with one boolean flag, a presence bit and four repeated lists. The
 * message runtime drives it through dynamicMethod: it passes a method code and gets back a new
 * instance, an ExtensionAdapter, schema info, the default instance or the shared parser. The
 * static initializer registers the single default instance before any lookup, and the getters
 * return the fields directly.
 */
package unnamed;

import java.util.List;

public final class DocumentOptions2 extends GeneratedMessage {
    /**
     * Created lazily in dynamicMethod; volatile so that the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile MessageParser2 parser;
    private static final DocumentOptions2 defaultInstance = new DocumentOptions2();
    private int bitField0;
    private boolean enabled;
    /**
     * Field initializers run in declaration order, so each of these four lists starts as the very
     * same EMPTY_LIST object.
     */
    private MessageList items = ObjectArrayList.EMPTY_LIST;
    private MessageList extras = items;
    private MessageList tags = extras;
    private MessageList entries = tags;

    static {
        GeneratedMessage.registerDefaultInstance(DocumentOptions2.class, defaultInstance);
    }

    public static DocumentOptions2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The method code is 1-based: code 1 reads ORDINALS[0]. An ordinal with no case goes to
        // throwUnsupported.
        switch (MethodSwitchMap.ORDINALS[methodToInvoke - 1]) {
            case 1 -> {
                return new DocumentOptions2();
            }
            case 2 -> {
                return new ExtensionAdapter(defaultInstance);
            }
            case 3 -> {
                // RawMessageInfo receives the default instance, the info string and this object
                // table, which names OptionMessage, ItemMessage and ProtoPayload as the classes it
                // refers to.
                Object[] objects = new Object[]{"", "", OptionMessage.class, "", ItemMessage.class, "", ProtoPayload.class, "", "", OptionMessage.class};
                DocumentOptions2 instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            }
            case 4 -> {
                return defaultInstance;
            }
            case 5 -> {
                // Double-checked locking: the unlocked read avoids synchronizing once the parser
                // exists, and the second read under the class lock stops two threads from each
                // creating one.
                MessageParser2 result = parser;
                if (result == null) {
                    synchronized (DocumentOptions2.class) {
                        result = parser;
                        if (result == null) {
                            result = new FeatureValueSupplier((byte) 5);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            case 6 -> {
                return (byte) 1;
            }
            case 7 -> {
                return null;
            }
            default -> ArrayErrorLogger.throwUnsupported();
        }
        // Reached only if throwUnsupported returns normally instead of throwing.
        return null;
    }

    public final MessageList getTags() {
        return this.tags;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getExtras() {
        return this.extras;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasPresence() {
        // Bit 0 of bitField0 marks presence. No method shown here writes bitField0, so it reflects
        // whatever the runtime set while parsing.
        return (this.bitField0 & 1) != 0;
    }
}
