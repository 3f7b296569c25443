package unnamed;

/**
 * A per-line text transform, by kind: 7 prefixes the line with text (Kotlin's prependIndent: a
 * blank line shorter than the indent becomes the indent, another blank line stays as it is).
 */
public final class TextTransform implements Transform2 {
    public final String text;
    public final byte kind;

    public TextTransform(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String line = (String) value;
        if (kotlin.text.StringsKt.isBlank(line)) {
            return line.length() < text.length() ? text : line;
        }
        return text + line;
    }
}
