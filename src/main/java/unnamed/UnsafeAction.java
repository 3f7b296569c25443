package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Privileged lookups of the future copies; kind 0 (UnsafeReferenceHelper): the Unsafe instance,
 * found as the static field of Unsafe's own type.
 */
public final class UnsafeAction implements PrivilegedExceptionAction {
    public final byte kind;

    public UnsafeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() throws Exception {
        Class<Unsafe> type = Unsafe.class;
        for (Field field : type.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
