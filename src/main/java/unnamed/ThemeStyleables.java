/*
 * Holds attribute id arrays that are built once in the static block. Four of the arrays are empty,
 * and each non-empty array lists its ids in ascending order, so keep that order when adding an id.
 */
package unnamed;

public abstract class ThemeStyleables
{
    public static final int[] noAttrs;
    public static final int[] emptyAttributeSet;
    public static final int[] emptyAttrsFallback;
    public static final int[] extraEmptyAttrs;
    public static final int[] buttonAttrs;
    public static final int[] textAppearanceAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] switchAttrs;
    public static final int[] windowAttrs;
    public static final int[] spinnerAttrs;
    public static final int[] actionBarLayoutAttrs_OffsetInWindow;

    static {
        // Each empty array is its own instance: equal in contents but a separate object.
        emptyAttrsFallback = new int[0];
        extraEmptyAttrs = new int[0];
        noAttrs = new int[0];
        emptyAttributeSet = new int[0];
        buttonAttrs = new int[]{2130970069};
        // switchAttrs holds the first four entries of toolbarAttrs, and the single entry in
        // buttonAttrs is the last entry of toolbarAttrs.
        toolbarAttrs = new int[]{16842930, 16843256, 2130969109, 2130969110, 2130970069};
        switchAttrs = new int[]{16842930, 16843256, 2130969109, 2130969110};
        textAppearanceAttrs = new int[]{16843039, 16843040, 2130969508, 2130969513};
        spinnerAttrs = new int[]{16843239, 2130969278, 2130969620};
        actionBarLayoutAttrs_OffsetInWindow = new int[]{16843247, 16843248, 16843249, 2130969047, 2130969861, 2130969862};
        windowAttrs = new int[]{16842994, 16843062, 2130968619, 2130969519, 2130969720, 2130969772, 2130970065};
    }
}
