package unnamed;

/** Text with a lone UTF-16 surrogate, which UTF-8 cannot encode. */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }

    public UnpairedSurrogateException(String message) {
        super(message);
    }
}
