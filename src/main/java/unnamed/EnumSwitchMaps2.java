/*
 * Static lookup tables that map enum ordinals to 1-based case numbers for FourValueEnum and
 * FiveValueEnum. Each array is sized from values().length and filled by ordinal, so ordinal k maps
 * to k+1. Code that switches on these enums looks up its case by the constant's ordinal.
 */
package unnamed;

@SuppressWarnings({"UnusedSymbol", "RedundantSuppression"})
public abstract class EnumSwitchMaps2 {
    // Ordinal 0 maps to 1, so a lookup result of 0 marks an ordinal that was given no case.
    public static final int[] $SwitchMap$unnamed$FourValueEnum;
    public static final int[] $SwitchMap$unnamed$FiveValueEnum;

    static {
        // Built but never stored
        int[] unusedMap = new int[EnumOrdinals.values(4).length];
        try {
            unusedMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unusedMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unusedMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unusedMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] fourValueMap = new int[FourValueEnum.values().length];
        try {
            fourValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FourValueEnum = fourValueMap;
        // Sized from the live enum, so an enum with more than five constants leaves its extra
        // slots at 0.
        int[] fiveValueMap = new int[FiveValueEnum.values().length];
        try {
            fiveValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FiveValueEnum = fiveValueMap;
    }
}
