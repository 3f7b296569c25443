package unnamed;

/**
 * The message of DivAdUtils.assertNoErrors' argument check (a descriptor with no elements); its
 * text is what ArgChecks.checkArgument puts into the exception.
 */
public final class SerialKindHelper {
    public static final SerialKindHelper INSTANCE = new SerialKindHelper();

    private SerialKindHelper() {
    }

    @Override
    public String toString() {
        return "Descriptor has no elements";
    }
}
