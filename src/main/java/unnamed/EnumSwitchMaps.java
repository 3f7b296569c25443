/*
 * Builds, once at class initialisation, int tables indexed by enum ordinal whose values are switch
 * case numbers starting at 1. The published table has one slot per ScanResult constant. Ordinals 0
 * to 4 map to cases 1, 2, 4, 5 and 3. Slots that are never set stay 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Sized by ScanResult.values().length; with fewer than five constants, the writes below index
     * past the end and the static block fails.
     */
    public static final int[] $SwitchMap$unnamed$FiveWayOption;

    static {
        int[] fiveWayOptionMap = new int[ScanResult.values().length];
        try {
            fiveWayOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveWayOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 4 maps to case 3, so a ScanResult with ordinal 4 selects the third case.
            fiveWayOptionMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveWayOptionMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiveWayOptionMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FiveWayOption = fiveWayOptionMap;
        // The CaptureMode and ShotMode tables map ordinals 0, 1, 2 to cases 1, 2, 3 in order.
        int[] threeWayOptionMap = new int[CaptureMode.values().length];
        try {
            threeWayOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] threeWayModeMap = new int[ShotMode.values().length];
        try {
            threeWayModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
