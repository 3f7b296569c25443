package unnamed;

/**
 * A transform pivot of the UI kit: fixed (FixedPivotParam) or a percentage of the view's size
 * (ParamHolder). PivotSerializer reads and writes both forms.
 */
public abstract class ParamBase {
    public Integer cachedHash;
}
