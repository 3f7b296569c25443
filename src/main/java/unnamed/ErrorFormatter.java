package unnamed;

/** Range errors of the UTF-8 code, with the message built from a format. */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static void throwIndexError(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }
}
