/*
 * Plain mutable holder of swipe flags and a VersionNumber state, with no logic.
 */
package unnamed;

public final class SwipeState {
    public boolean isEnabled;
    public boolean isLoading;
    public boolean isPressed;
    public boolean isVisible;
    public boolean isDismissed;
    public VersionNumber state;
}
