package unnamed;

/**
 * Checks for DefaultOptions' enum-valued property, as EnumConverters' CHECK kinds: formatHelper
 * tells whether a value is a FormatType constant.
 */
public final class ConverterHelpers implements Transform2 {
    public static final ConverterHelpers formatHelper = new ConverterHelpers();

    private ConverterHelpers() {
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.valueOf(value instanceof FormatType);
    }
}
