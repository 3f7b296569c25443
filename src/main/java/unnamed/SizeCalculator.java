/*
 * Computes a size from a BoxMeasurement by mode: base plus firstOffset for 0, base plus
 * secondOffset for 1, and base alone for any other byte.
 */
package unnamed;

public final class SizeCalculator extends SizeProvider {
    public final byte mode;
    public final BoxMeasurement box;

    public SizeCalculator(BoxMeasurement box, byte b) {
        super(box);
        this.mode = b;
        this.box = box;
    }

    @Override // unnamed.SizeProvider
    public final float combinedSize() {
        // The box fields are read on each call, so the result follows later changes to the box.
        BoxMeasurementBase box = this.box;
        float base;
        float extra;
        switch (this.mode) {
            case 0:
                base = box.base;
                extra = box.firstOffset;
                break;
            case 1:
                base = box.base;
                extra = box.secondOffset;
                break;
            default:
                return box.base;
        }
        return base + extra;
    }
}
