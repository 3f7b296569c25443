/*
 * Holds every conversion in one class: each public constant is a FloatRange with a kind byte, and
 * invoke switches on that byte to pick the conversion. Kinds 0 and 1 widen numbers, 2 reads
 * booleans, 3 to 6 convert colors and URIs, and the remaining kinds look enum constants up by
 * their text.
 */
package unnamed;

import android.net.Uri;

/**
 * The UI kit's value converters between JSON values and field values; kind picks the conversion.
 * A conversion that does not apply gives null (a number other than 0 or 1 as a boolean, an
 * unknown enum text) or throws ClassCastException for a value of the wrong type.
 */
public final class FloatRange implements Transform2 {
    public static final FloatRange NUMBER_TO_DOUBLE = new FloatRange((byte) 0);
    public static final FloatRange NUMBER_TO_INT = new FloatRange((byte) 1);
    public static final FloatRange ANY_TO_BOOLEAN = new FloatRange((byte) 2);
    public static final FloatRange STRING_TO_COLOR = new FloatRange((byte) 3);
    public static final FloatRange COLOR_TO_STRING = new FloatRange((byte) 4);
    public static final FloatRange STRING_TO_URI = new FloatRange((byte) 5);
    public static final FloatRange URI_TO_STRING = new FloatRange((byte) 6);
    public static final FloatRange STRING_TO_VISIBILITY = new FloatRange((byte) 7);
    public static final FloatRange STRING_TO_SCALE = new FloatRange((byte) 8);

    /**
     * Values 0 to 7 each have their own case in invoke; every other value, 8 included, falls to
     * the FitMode lookup.
     */
    public final byte kind;

    public FloatRange(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ((Number) value).doubleValue();
            case 1:
                return ((Number) value).longValue();
            case 2:
                if (value instanceof Boolean) {
                    return value;
                }
                // Any value that is not a Boolean is read as a number and truncated by intValue,
                // so 1.9 gives true and 2 gives null.
                switch (((Number) value).intValue()) {
                    case 0:
                        return Boolean.FALSE;
                    case 1:
                        return Boolean.TRUE;
                    default:
                        return null;
                }
            case 3:
                // A ColorFormat already holds its int color, so only a string is parsed.
                if (value instanceof ColorFormat) {
                    return ((ColorFormat) value).value;
                }
                return AppHelpers.parseColor((String) value);
            case 4:
                return ColorFormat.format((Integer) value);
            case 5:
                return Uri.parse((String) value);
            case 6:
                return value.toString();
            case 7:
                // Compares each constant's text with equals in declaration order, and the first
                // match wins; a null or unknown text gives null.
                for (Visibility v : Visibility.values()) {
                    if (v.value.equals(value)) {
                        return v;
                    }
                }
                return null;
            default:
                for (FitMode m : FitMode.values()) {
                    if (m.value.equals(value)) {
                        return m;
                    }
                }
                return null;
        }
    }
}
