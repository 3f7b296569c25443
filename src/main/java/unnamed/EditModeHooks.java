package unnamed;

/**
 * Called as the PDF editor enters a mode. No body of it survives in the tree, so entering a mode
 * does nothing more here.
 */
public final class EditModeHooks {
    private EditModeHooks() {
    }

    public static void onEnterEditMode() {
    }
}
