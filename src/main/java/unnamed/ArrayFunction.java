package unnamed;

/** The optional array getter with a color result (as getArrayOptColor). */
public abstract class ArrayFunction extends ArrayOptGetter {
    protected ArrayFunction(byte kind) {
        super(PdfValueType.COLOR, kind);
    }
}
