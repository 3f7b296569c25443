package unnamed;

/** The flags the location calls pass with their parcelable arguments (none). */
public final class ParcelFlags {
    public static final int value = 0;

    private ParcelFlags() {
    }
}
