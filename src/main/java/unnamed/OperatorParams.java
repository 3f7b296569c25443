package unnamed;

/** The header record of a footnote control (FootnoteState): its two reference cells. */
public final class OperatorParams extends BaseState {
    public CurveRef firstCurve;
    public CurveRef secondCurve;

    public OperatorParams(long id) {
        super(id);
    }
}
