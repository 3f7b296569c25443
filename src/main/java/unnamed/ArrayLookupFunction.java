package unnamed;

/** The optional array getter with a url result (as getOptUrlFromArray). */
public abstract class ArrayLookupFunction extends ArrayOptGetter {
    protected ArrayLookupFunction(byte kind) {
        super(PdfValueType.URL, kind);
    }
}
