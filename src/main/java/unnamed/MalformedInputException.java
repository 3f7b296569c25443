package unnamed;

/** An unpaired surrogate met while encoding UTF-8 (protobuf's UnpairedSurrogateException). */
public final class MalformedInputException extends IllegalArgumentException {
    public MalformedInputException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
