package unnamed;

/**
 * Maps StatementType ordinals to fixed case numbers 1 to 13, so a switch over these numbers keeps
 * working if the enum constants are reordered.
 */
public abstract class SwitchMapHolder2 {
    /**
     * The array is sized from values() at class load. Unmapped slots stay 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$unnamed$StatementType = new int[StatementType.values().length];

    // Constants missing at runtime are simply left unmapped.
    static {
        // Each entry has its own guard, so one missing constant does not stop the rest from being
        // mapped.
        try {
            $SwitchMap$unnamed$StatementType[StatementType.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[StatementType.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
