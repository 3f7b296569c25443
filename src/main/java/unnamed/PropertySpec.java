package unnamed;

import java.util.List;

/**
 * The gallery's property checks (LayoutPropertyDefaults), by kind in the kit's order: 6 alpha from
 * 0 to 1; 7 column count above 0; 8 column span, 9 cross spacing, 10 default item, 11 item spacing
 * and 12 row span not below 0; 13 a transition-trigger list that is not empty.
 */
public final class PropertySpec implements ListValidator, ValueCheck {
    public final byte kind;

    public PropertySpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        switch (kind) {
            case 6: {
                double d = ((Number) value).doubleValue();
                return d >= 0.0 && d <= 1.0;
            }
            case 7:
                return ((Number) value).longValue() > 0;
            default:
                return ((Number) value).longValue() >= 0;
        }
    }

    @Override
    public boolean isValid(List list) {
        return !list.isEmpty();
    }
}
