package unnamed;

import java.util.List;

/**
 * The UI kit's property validators, by kind: 0 and 24 take a number from 0 to 1 (an alpha);
 * 1, 2, 3, 17, 25, 27 and 28 a number not below 0 (blur, duration, start delay, width, spans, the
 * selected tab); 26 and 29 a list with at least one element (items, transition triggers).
 */
public final class Interpolator2 implements ListValidator, ValueCheck {
    public final byte kind;

    public Interpolator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        switch (this.kind) {
            case 0:
            case 24: {
                double d = ((Number) value).doubleValue();
                return d >= 0.0 && d <= 1.0;
            }
            case 1:
            case 2:
            case 3:
            case 17:
            case 25:
            case 27:
            case 28:
                return ((Number) value).doubleValue() >= 0.0;
            default:
                throw new IllegalStateException("Not a value validator: " + this.kind);
        }
    }

    @Override
    public boolean isValid(List list) {
        if (this.kind == 26 || this.kind == 29) {
            return list.size() >= 1;
        }
        throw new IllegalStateException("Not a list validator: " + this.kind);
    }
}
