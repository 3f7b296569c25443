/*
 * Static defaults for format, flag and mode, plus a converter built over every FormatType
 * constant; all are fixed once, when the class initializes.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final ConstantResult defaultFormat;
    public static final ConstantResult defaultFlag;
    public static final ModeType defaultMode;
    public static final EnumValueConverter formatConverter;

    static {
        FormatType format = FormatType.DEFAULT;
        defaultFormat = new ConstantResult(format);
        defaultFlag = new ConstantResult(Boolean.valueOf(false));
        defaultMode = ModeType.AUTO;
        Object formats = CollectionUtils.asList(FormatType.values());
        ConverterHelpers helper = ConverterHelpers.formatHelper;
        // getClass() is called only to force a NullPointerException if formats is null, before the
        // list reaches the converter.
        formats.getClass();
        formatConverter = new EnumValueConverter(formats, helper, (byte) 14);
    }
}
