package unnamed;

/**
 * The sealed base of the UI kit's stroke style ("style" of a stroke, ColorStyleSerializer; the
 * solid kind is PayloadConfig, ConfigDefaults' default).
 */
public abstract class StyleValue {
}
