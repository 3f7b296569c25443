package unnamed;

/**
 * The action bar's toolbar decoration role (as AppCompat's DecorToolbar). ToolbarWrapper is the
 * only one, and its callers use it directly, so the role declares nothing.
 */
public interface ToolbarDecoration {
}
