/*
 * Builds a new object on each invoke call, choosing its class by a byte selector that is fixed at
 * construction and passing the stored owner to that object's constructor. The constructor only
 * records the selector and owner, and invoke only reads them, so one factory instance gives the
 * same kind of result on every call. Two branches return SelectorParserFactory instances with
 * their own selector values rather than a parser.
 */
package unnamed;

/**
 * Picks one of 29 objects by the byte given at construction; $arity holds that selector, and the
 * owner is passed to whatever is built.
 */
public final class ContentParserFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    public final byte $arity;
    public final ContentOwner receiver;

    /**
     * Nothing is checked here: a null owner is stored as given and only reaches the built object
     * later, and any byte value is accepted.
     */
    public ContentParserFactory(ContentOwner contentOwner, byte selector) {
        // Passes arity 0 to the Kotlin Lambda base class, which matches the no-argument invoke
        // below.
        super(0);
        this.$arity = selector;
        this.receiver = contentOwner;
    }

    @Override
    public final Object invoke() {
        byte selector = this.$arity;
        ContentOwner contentOwner = this.receiver;
        // For example, selector 5 builds a DivItemParser and selector 28 builds a TextJsonBuilder,
        // while 29 or -1 falls through to the default branch.
        switch (selector) {
            case 0:
                return new EntityParser0(contentOwner);
            case 1:
                return new EntityParser1(contentOwner);
            case 2:
                return new EntityParser2(contentOwner);
            case 3:
                return new EntityParser3(contentOwner);
            case 4:
                return new EntityParser4(contentOwner);
            case 5:
                return new DivItemParser(contentOwner);
            case 6:
                return new EntityParser6(contentOwner);
            case 7:
                return new EntityParser7(contentOwner);
            case 8:
                return new EntityParser8(contentOwner);
            case 9:
                return new DivShadowTemplate(contentOwner);
            case 10:
                return new ShadowJsonConverter(contentOwner);
            // Selector 11 yields a SelectorParserFactory built with 17, not a parser object.
            case 11:
                return new SelectorParserFactory(contentOwner, (byte) 17);
            case 12:
                return new EntityParser12(contentOwner);
            case 13:
                return new EntityParser13(contentOwner);
            case 14:
                return new EntityParser14(contentOwner);
            case 15:
                return new EntityParser15(contentOwner);
            case 16:
                return new EntityParser16(contentOwner);
            case 17:
                return new ActionDeserializer(contentOwner);
            case 18:
                return new EntityParser18(contentOwner);
            case 19:
                return new EntityParser19(contentOwner);
            case 20:
                return new TemplateParser(contentOwner);
            case 21:
                return new EntityParser21(contentOwner);
            case 22:
                return new EntityParser22(contentOwner);
            case 23:
                return new EntityParser23(contentOwner);
            case 24:
                return new EntityParser24(contentOwner);
            case 25:
                return new EntityParser25(contentOwner);
            case 26:
                return new EntityParser26(contentOwner);
            case 27:
                return new EntityParser27(contentOwner);
            case 28:
                return new TextJsonBuilder(contentOwner);
            // Any selector outside 0..28, including negative bytes, falls back to a
            // SelectorParserFactory built with 18; no selector is rejected.
            default:
                return new SelectorParserFactory(contentOwner, (byte) 18);
        }
    }
}
