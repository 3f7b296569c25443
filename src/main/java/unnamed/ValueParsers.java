package unnamed;

import java.util.Locale;

/**
 * Lenient attribute-value parsers shared by the document readers (HWPX attributes, presentation
 * geometry and font sizes) and the UI kit's value-kind reader. Each parser answers null for a
 * missing or unparsable value, so callers fall back to their defaults.
 */
public final class ValueParsers {
    /** Points per centimetre. */
    private static final float POINTS_PER_CM = 28.3465F;

    /** The UI kit's String -> ValueKind reader: the kind whose typeName is the text, or null. */
    public static final Transform2 valueKindReader = value -> {
        for (ValueKind kind : ValueKind.values()) {
            if (kind.typeName.equals(value)) {
                return kind;
            }
        }
        return null;
    };

    private ValueParsers() {
    }

    /** A decimal number, or null. */
    public static Double parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A decimal integer, or null. */
    public static Integer parseInt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "true"/"1" or "false"/"0" (any case), else null. */
    public static Boolean parseBoolean(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (v.equalsIgnoreCase("true") || v.equals("1")) {
            return Boolean.TRUE;
        }
        if (v.equalsIgnoreCase("false") || v.equals("0")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** An ODF length ("2.5cm", "10mm", "1in", "72pt", "96px") in centimetres, or null. */
    public static Float parseLength(String value) {
        float[] parsed = split(value);
        if (parsed == null) {
            return null;
        }
        float perCm = unitsPerCm(value);
        return perCm > 0.0F ? parsed[0] / perCm : null;
    }

    /** An ODF font size ("18pt", "0.5in", ...) in points, or null (percentages have no size). */
    public static Float parseFontSize(String value) {
        float[] parsed = split(value);
        if (parsed == null) {
            return null;
        }
        float perCm = unitsPerCm(value);
        return perCm > 0.0F ? parsed[0] / perCm * POINTS_PER_CM : null;
    }

    /** Up to three decimals without trailing zeros, with a dot: 2.5 gives "2.5", 3 gives "3". */
    public static String formatNumber(float value) {
        String formatted = String.format(Locale.ROOT, "%.3f", value);
        return StringUtils.trimEnd(StringUtils.trimEnd(formatted, '0'), '.');
    }

    /** The leading number of value, or null when there is none. */
    private static float[] split(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        int end = 0;
        while (end < v.length() && "+-.0123456789".indexOf(v.charAt(end)) >= 0) {
            end++;
        }
        try {
            return new float[] {Float.parseFloat(v.substring(0, end))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** How many of value's unit make one centimetre; 0 for an unknown unit. A bare number is cm. */
    private static float unitsPerCm(String value) {
        String unit = value.trim().replaceFirst("^[+\\-.0-9]+", "").trim().toLowerCase(Locale.ROOT);
        switch (unit) {
            case "":
            case "cm":
                return 1.0F;
            case "mm":
                return 10.0F;
            case "in":
            case "inch":
                return 1.0F / 2.54F;
            case "pt":
                return POINTS_PER_CM;
            case "pc":
                return POINTS_PER_CM / 12.0F;
            case "px":
                return 96.0F / 2.54F;
            default:
                return 0.0F;
        }
    }
}
