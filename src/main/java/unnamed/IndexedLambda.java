package unnamed;

import java.util.List;

/**
 * The property validators of the UI kit's two image kinds, by kind (ComponentDefaults 14-17 as
 * DivDataParser reads them, ChartDefaults 25-28 in the same order): alpha from 0 to 1, column and
 * row spans not below 0, transition triggers with at least one element.
 */
public final class IndexedLambda implements ListValidator, ValueCheck {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        switch (this.kind) {
            case 14:
            case 25: {
                double d = ((Number) value).doubleValue();
                return d >= 0.0 && d <= 1.0;
            }
            case 15:
            case 16:
            case 26:
            case 27:
                return ((Number) value).longValue() >= 0;
            default:
                throw new IllegalStateException("Not a value validator: " + this.kind);
        }
    }

    @Override
    public boolean isValid(List list) {
        if (this.kind == 17 || this.kind == 28) {
            return list.size() >= 1;
        }
        throw new IllegalStateException("Not a list validator: " + this.kind);
    }
}
