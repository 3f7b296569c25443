package unnamed;

import com.yandex.div.evaluable.EvaluableException;

/**
 * Throw helpers merged by the optimiser; each ends its caller's path. The three instances in
 * DefaultValues2 (kinds 5 to 7) are value checks of the UI kit merged into the same class.
 */
public final class ErrorThrower {
    public final byte kind;

    public ErrorThrower(byte kind) {
        this.kind = kind;
    }

    /** An arithmetic expression overflowed (left op right). */
    public static void h(Object left, String operator, Object right) {
        throw new EvaluableException("Failed to evaluate [" + left + operator + right + "]: Integer overflow.", null);
    }

    public static void throwInvalid(int value, String prefix) {
        throw new IllegalArgumentException(prefix + (char) value);
    }

    public static void throwWith(StringBuffer message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void outOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}
