package unnamed;

import java.lang.reflect.Field;

/**
 * Whether the JVM's Unsafe can read arrays and direct buffers (the UTF-8 copies' processor
 * choice). Looked up once by reflection; false where Unsafe or the buffer address field is absent.
 */
public final class UnsafeAccess {
    public static final boolean hasArrayOperations;
    public static final boolean hasBufferOperations;

    static {
        boolean arrays = false;
        boolean buffers = false;
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            arrays = field.get(null) != null;
            buffers = arrays && java.nio.Buffer.class.getDeclaredField("address") != null;
        } catch (Throwable e) {
            // Unsafe or the address field is missing: both stay false.
        }
        hasArrayOperations = arrays;
        hasBufferOperations = buffers;
    }

    private UnsafeAccess() {
    }
}
