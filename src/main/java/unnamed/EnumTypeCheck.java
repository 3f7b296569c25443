package unnamed;

/** Type checks of the text image's enum properties (DefaultStyles): is a value of that enum. */
public enum EnumTypeCheck implements kotlin.jvm.functions.Function1 {
    ALIGNMENT,
    BLEND_MODE,
    TINT_MODE;

    @Override
    public Object invoke(Object value) {
        switch (this) {
            case ALIGNMENT:
                return value instanceof VerticalAlignment2;
            case BLEND_MODE:
                return value instanceof BlendingMode;
            default:
                return value instanceof TintMode;
        }
    }
}
