/*
 * A zero-argument function object that, when invoked, turns a stored owner and a stored byte
 * selector into one content object. The constructor fixes both values in final fields. invoke
 * switches on the selector to choose one of thirty constructors, and every branch passes the same
 * owner. No state changes between calls, so repeated calls with the same inputs build separate
 * objects of the same type.
 */
package unnamed;

/**
 * Builds a new object for owner on every call, chosen by variant, and never caches it.
 */
public final class ContentFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    /**
     * A byte, so selectors run from -128 to 127; only 0 to 28 have their own case.
     */
    public final byte variant;
    /**
     * Handed unchanged to whichever constructor the selector picks; it is never checked for null
     * here.
     */
    public final ContentOwner owner;

    /**
     * Takes owner first and variant second, the reverse of the field order; the types differ, so
     * swapping the arguments fails to compile.
     */
    public ContentFactory(ContentOwner owner, byte variant) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // For example, variant 4 with owner X returns new ConfigJsonWriter(X), and variant 40
        // returns new ContentVariant29(X).
        byte variant = this.variant;
        ContentOwner owner = this.owner;
        // No initial value is needed, because the default branch means every path assigns it
        // before the return.
        Object content;
        // Variants 0 to 28 each map to one type. The value must stay aligned with whatever created
        // this factory, because a changed mapping silently builds a different type.
        switch(variant) {
            case 0:
                content = new ContentVariant00(owner);
                break;
            case 1:
                content = new ConditionJsonAdapter(owner);
                break;
            case 2:
                content = new LazyPatternParser(owner);
                break;
            case 3:
                content = new ContentVariant03(owner);
                break;
            case 4:
                content = new ConfigJsonWriter(owner);
                break;
            case 5:
                content = new PropertiesParser(owner);
                break;
            case 6:
                content = new ContentVariant06(owner);
                break;
            case 7:
                content = new ContentVariant07(owner);
                break;
            case 8:
                content = new ContentVariant08(owner);
                break;
            case 9:
                content = new ContentVariant09(owner);
                break;
            case 10:
                content = new ContentVariant10(owner);
                break;
            case 11:
                content = new ContentVariant11(owner);
                break;
            case 12:
                content = new ContentVariant12(owner);
                break;
            case 13:
                content = new ContentVariant13(owner);
                break;
            case 14:
                content = new ContentVariant14(owner);
                break;
            case 15:
                content = new ContentVariant15(owner);
                break;
            case 16:
                content = new ContentVariant16(owner);
                break;
            case 17:
                content = new ContentVariant17(owner);
                break;
            case 18:
                content = new ContentVariant18(owner);
                break;
            case 19:
                content = new ContentVariant19(owner);
                break;
            case 20:
                content = new ContentVariant20(owner);
                break;
            case 21:
                content = new ContentVariant21(owner);
                break;
            case 22:
                content = new ContentVariant22(owner);
                break;
            case 23:
                content = new ContentVariant23(owner);
                break;
            case 24:
                content = new ContentVariant24(owner);
                break;
            case 25:
                content = new ContentVariant25(owner);
                break;
            case 26:
                content = new ContentVariant26(owner);
                break;
            case 27:
                content = new ContentVariant27(owner);
                break;
            case 28:
                content = new ContentVariant28(owner);
                break;
            default:
                // Any other byte, including 29, values above 28 and negative values, builds
                // ContentVariant29.
                content = new ContentVariant29(owner);
        }

        // The declared type is Object, so callers must cast the result to the type their variant
        // selects.
        return content;
    }
}
