package unnamed;

/** The colour converter as ColorParser names it: colour text ("#RRGGBB"/"#AARRGGBB") to its int. */
public final class ColorMappers {
    public static final Transform2 COLOR_MAPPER = FloatRange.STRING_TO_COLOR;

    private ColorMappers() {
    }
}
