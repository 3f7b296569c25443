/*
 * Footnote content operator whose params carry the Footnote type code and two fresh CurveRef
 * entries, together with its own ExtraData options. copy builds a new instance, copies the base
 * fields with copyFrom and then the options, and clone returns that copy.
 */
package unnamed;

public final class FootnoteState extends ContentOperator {

    public final ExtraData options;

    public FootnoteState() {
        super(createParams());
        new BooleanConverter((byte) 1);
        this.options = new ExtraData();
    }

    private static OperatorParams createParams() {
        OperatorParams params = new OperatorParams(OperatorType.Footnote.code);
        params.firstCurve = new CurveRef();
        params.secondCurve = new CurveRef();
        return params;
    }

    @Override
    public final ContentOperator copy() {
        FootnoteState footnote = new FootnoteState();
        // The options are copied after copyFrom, so the new instance's own ExtraData receives this
        // instance's values through setAll.
        footnote.copyFrom(this);
        footnote.options.setAll(this.options);
        return footnote;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
