package unnamed;

/**
 * The reading-settings sheet's view mode state (ViewModeClickListener reads and sets it): the
 * selected mode's index and whether night mode is on. ToggleState is the plain on/off enum.
 */
public final class ToggleState2 {
    public int selectedMode;
    public boolean nightModeEnabled;
}
