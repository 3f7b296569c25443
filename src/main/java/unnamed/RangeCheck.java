package unnamed;

/**
 * Range validators of the UI kit's page overlap transformation, by kind: 23 and 25 accept an alpha
 * (next / previous page) within 0..1, 24 and 26 a scale that is not negative.
 */
public final class RangeCheck implements ListValidator {
    public final byte kind;

    public RangeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        double d = ((Number) value).doubleValue();
        switch (this.kind) {
            case 23:
            case 25:
                return d >= 0.0d && d <= 1.0d;
            default:
                return d >= 0.0d;
        }
    }
}
