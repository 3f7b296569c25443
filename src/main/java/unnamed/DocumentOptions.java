/*
 * Message class holding a page index, an enabled flag and two StyleOptions, with the presence of
 * each field tracked in a bitmask. Static setters write the field and set its presence bit. The
 * style getters fall back to the StyleOptions default instance when a style is unset.
 * dynamicMethod answers the message runtime's requests for a new instance, a builder, schema info,
 * the default instance and a lazily built parser.
 */
package unnamed;

public final class DocumentOptions extends GeneratedMessage {
   private static final DocumentOptions DEFAULT_INSTANCE = new DocumentOptions();
   private int pageIndex;
   private boolean enabled;
   /**
    * Bit 1 marks the page index, 2 the primary style, 4 the secondary style and 8 enabled; this
    * class only ever sets these bits and never clears them.
    */
   private int presenceBits;
   private StyleOptions primaryStyle;
   private StyleOptions secondaryStyle;
   /**
    * Created on the first parser request in dynamicMethod. It is volatile so that other threads
    * see the fully built parser under the double-checked lock.
    */
   private static volatile MessageParser2 parserCache;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final boolean hasPageIndex() {
        return (this.presenceBits & 1) != 0;
    }

    public static void setPageIndex(DocumentOptions options, int value) {
        options.presenceBits |= 1;
        options.pageIndex = value;
    }

    public final StyleOptions getPrimaryStyle() {
        StyleOptions style = this.primaryStyle;
        // Never returns null: an unset style yields the shared default instance.
        return style == null ? StyleOptions.getDefaultInstance() : style;
    }

    public static void setPrimaryStyle(DocumentOptions options, StyleOptions value) {
        // Accepts null without a check and still sets presence bit 2.
        options.primaryStyle = value;
        options.presenceBits |= 2;
    }

    public final StyleOptions getSecondaryStyle() {
        StyleOptions style = this.secondaryStyle;
        return style == null ? StyleOptions.getDefaultInstance() : style;
    }

    public static void setSecondaryStyle(DocumentOptions options, StyleOptions value) {
        if (value != null) {
            options.secondaryStyle = value;
            options.presenceBits |= 4;
        } else {
            throw new NullPointerException();
        }
    }

    public final boolean hasSecondaryStyle() {
        return (this.presenceBits&4) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasEnabled() {
        return (this.presenceBits&8) != 0;
    }

    public static void setEnabled(DocumentOptions options, boolean value) {
        options.presenceBits |= 8;
        options.enabled = value;
    }

    static {
        registerDefaultInstance(DocumentOptions.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based, so it is shifted down by one to index ORDINALS, whose entry picks the
        // case.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new DocumentOptions();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser2 parser = parserCache;
                if (parser == null) {
                    // The second check inside the lock stops two threads from each creating a
                    // parser.
                    synchronized(DocumentOptions.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new FeatureValueSupplier((byte) 5);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                // Unknown requests go to ErrorLogger.fail; if that call returns, the method
                // returns null.
                ErrorLogger.fail();
        }

        return null;
    }
}
