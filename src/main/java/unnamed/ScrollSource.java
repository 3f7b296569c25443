package unnamed;

/**
 * The animation JSON parser's token reader (a copy of Lottie's moshi-derived JsonReader), as the
 * value parsers (FloatCallback) read it. peek() gives the token kind as the release build stores
 * enum values: ordinal + 1 (1 begin array, 3 begin object, 7 number, ...).
 */
public abstract class ScrollSource {
    public abstract int peek();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract boolean hasNext();

    public abstract double nextDouble();

    public abstract void skipValue();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract String nextName();
}
