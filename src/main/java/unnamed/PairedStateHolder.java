package unnamed;

/**
 * Holds two {@link PdfValueType} entries.
 */
public final class PairedStateHolder extends AppUtils {

    /** The first state. */
    public final PdfValueType first;

    /** The second state. */
    public final PdfValueType second;

    /**
     * Constructs a {@code PairedStateHolder} with the given two states.
     *
     * @param first  the first state (must not be null)
     * @param second the second state (must not be null)
     */
    public PairedStateHolder(PdfValueType first, PdfValueType second) {
        // Throws NullPointerException for a null first or second state before any field is
        // assigned.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
