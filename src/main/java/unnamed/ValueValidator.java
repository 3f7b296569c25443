/*
 * Checks a list or a single value against a rule picked by the kind byte given at construction, so
 * one class serves many validators. The list check and the value check are separate overloads.
 * Both switches have a default, so any kind works with either overload.
 */
package unnamed;

import java.util.List;

public final class ValueValidator implements ValueCheck, ListValidator {
    public final byte kind;

    public ValueValidator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(List list) {
        // Every kind applies the same rule: the list must be non-null, since getClass throws on
        // null, and must hold at least one element, so an empty list is invalid.
        switch (this.kind) {
            case 0:
                list.getClass();
                return list.size() >= 1;
            case 2:
                list.getClass();
                return list.size() >= 1;
            case 8:
                list.getClass();
                return list.size() >= 1;
            case 16:
                list.getClass();
                return list.size() >= 1;
            default:
                list.getClass();
                return list.size() >= 1;
        }
    }

    @Override
    public boolean isValid(Object obj) {
        // Most kinds accept a non-negative Long. Kinds 5, 13 and 27 take a Double from 0 to 1, and
        // kind 20 takes a Long from 0 to 99. A value of the wrong boxed type throws
        // ClassCastException.
        switch (this.kind) {
            case 1:
                return ((Long) obj).longValue() >= 0;
            case 3:
                return ((Long) obj).longValue() >= 0;
            case 4:
                return ((Long) obj).longValue() >= 0;
            case 5:
                double d2 = (Double) obj;
                // Both ends are included: 0.0 and 1.0 pass, while 1.01 and -0.1 fail.
                return d2 >= 0.0d && d2 <= 1.0d;
            case 6:
                return ((Long) obj).longValue() >= 0;
            case 7:
                return ((Long) obj).longValue() >= 0;
            case 9:
                return ((Long) obj).longValue() >= 0;
            case 10:
                return ((Long) obj).longValue() >= 0;
            case 11:
                return ((Long) obj).longValue() >= 0;
            case 12:
                return ((Long) obj).longValue() >= 0;
            case 13:
                double d3 = (Double) obj;
                return d3 >= 0.0d && d3 <= 1.0d;
            case 14:
                return ((Long) obj).longValue() >= 0;
            case 15:
                return ((Long) obj).longValue() >= 0;
            case 18:
                return ((Long) obj).longValue() >= 0;
            case 19:
                return ((Long) obj).longValue() >= 0;
            case 20:
                long longValue = (Long) obj;
                // The upper bound is exclusive: 99 passes and 100 fails.
                return longValue >= 0 && longValue < 100;
            case 21:
                return ((Long) obj).longValue() >= 0;
            case 22:
                return ((Long) obj).longValue() >= 0;
            case 23:
                return ((Long) obj).longValue() >= 0;
            case 24:
                return ((Long) obj).longValue() >= 0;
            case 25:
                return ((Long) obj).longValue() >= 0;
            case 26:
                return ((Long) obj).longValue() >= 0;
            case 27:
                double d4 = (Double) obj;
                return d4 >= 0.0d && d4 <= 1.0d;
            case 28:
                return ((Long) obj).longValue() >= 0;
            default:
                // Kinds without their own case, such as 0, 2, 8, 16 and 17, fall here and need a
                // non-negative Long.
                return ((Long) obj).longValue() >= 0;
        }
    }
}
