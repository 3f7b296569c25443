package unnamed;

import java.security.GeneralSecurityException;

/** Tink's outlined failures. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    /** A parameter variant with no serialized form: GeneralSecurityException, as in Tink. */
    public static void fail(Object variant, String message) {
        ThrowHelper.<RuntimeException>sneakyThrow(new GeneralSecurityException(message + variant));
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
