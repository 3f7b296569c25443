package unnamed;

/** The optional array getter with a boolean result (as getOptBooleanFromArray). */
public abstract class FunctionKindBase extends ArrayOptGetter {
    protected FunctionKindBase(byte kind) {
        super(PdfValueType.BOOLEAN, kind);
    }
}
