/*
 * A factory is fixed to one type code when it is built, and each invoke() call makes a new
 * serializer, encoder or parser of the class that code selects. Nothing is cached or shared
 * between calls, so two calls on the same factory return two distinct objects of the same class.
 */
package unnamed;

/**
 * Every invoke() builds a new serializer or parser chosen by type.
 */
public final class ObjectFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    /**
     * Set once in the constructor and read only by invoke(), so one factory always yields the same
     * class; for example, a factory built with 14 returns a new SizeSerializer on every call.
     */
    public final byte type;

    public ObjectFactory(ContentOwner contentOwner, byte type) {
        // The zero given to Lambda is its arity, which matches invoke() taking no arguments.
        super(0);
        this.type = type;
    }

    /**
     * The declared result is Object, so callers must cast it to the class their type code implies.
     */
    @Override
    public final Object invoke() {
        // Types 0 to 28 each map to one class. Any other byte, including a negative one, yields
        // DefaultSerializer.
        switch (type) {
            case 0:
                return new ArraySerializer();
            case 1:
                return new ColorSerializer();
            case 2:
                return new FontSerializer();
            case 3:
                return new ShadowSerializer();
            case 4:
                // EnumSerializer is shared across types with different variant codes: type 4
                // passes 4, 10 passes 5, 13 passes 6, 16 passes 7, and 28 passes 8. Keep these
                // pairs aligned when renumbering.
                return new EnumSerializer((byte) 4);
            // Not every branch is a serializer: 5 gives an encoder, 6, 7 and 26 give parsers, and
            // 22 gives a parser factory.
            case 5:
                return new JsonEncoder();
            case 6:
                return new CurrencyTextParser();
            case 7:
                return new TextVariableParser();
            case 8:
                return new ImageSerializer();
            case 9:
                return new ButtonSerializer();
            case 10:
                return new EnumSerializer((byte) 5);
            case 11:
                return new EdgeInsetsSerializer();
            case 12:
                return new CornerSerializer();
            case 13:
                return new EnumSerializer((byte) 6);
            case 14:
                return new SizeSerializer();
            case 15:
                return new PaddingSerializer();
            case 16:
                return new EnumSerializer((byte) 7);
            case 17:
                return new BorderSerializer();
            case 18:
                return new TextSerializer();
            case 19:
                return new ProgressSerializer();
            case 20:
                return new GradientSerializer();
            case 21:
                return new RtlMirrorSerializer();
            case 22:
                return new JsonParserFactory();
            case 23:
                return new AlignmentSerializer();
            case 24:
                return new FrameSerializer();
            case 25:
                return new ClipSerializer();
            case 26:
                return new PlaceholderJsonParser();
            case 27:
                return new StyleSerializer();
            case 28:
                return new EnumSerializer((byte) 8);
            default:
                return new DefaultSerializer();
        }
    }
}
