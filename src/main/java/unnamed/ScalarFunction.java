package unnamed;

/** The optional array getter with a color result (as getOptColorFromArray). */
public abstract class ScalarFunction extends ArrayOptGetter {
    protected ScalarFunction(byte kind) {
        super(PdfValueType.COLOR, kind);
    }
}
