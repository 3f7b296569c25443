/*
 * Throws IllegalStateException whose text is message followed by the fragment's toString.
 */
package unnamed;

/** The fragment store's failures. */
public final class FragmentErrors {
    private FragmentErrors() {
    }

    public static void fail(PanelController fragment, String message) {
        throw new IllegalStateException(message + fragment);
    }
}
