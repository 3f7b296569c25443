package unnamed;

/** A transform pivot at a fixed offset (PivotSerializer's "pivot-fixed"). */
public final class FixedPivotParam extends ParamBase {
    public final FixedPivotData pivot;

    public FixedPivotParam(FixedPivotData pivot) {
        this.pivot = pivot;
    }
}
