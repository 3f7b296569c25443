package unnamed;

import java.nio.ByteOrder;

/** Facts about the running JVM that Utf8Utils3 reads to pick its processor. */
public final class Platform {
    public static final boolean HAS_UNSAFE = UnsafeAccess.hasArrayOperations;
    public static final boolean IS_LITTLE_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    private Platform() {
    }
}
