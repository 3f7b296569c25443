package unnamed;

/**
 * Ordinal lookup table for switches over {@link ScriptCommand}.
 */
public abstract class ForLoopTypeSwitchMap {
    /**
     * Maps each ScriptCommand ordinal to a case label from 1 to 8. Any ordinal left unset stays 0,
     * which matches no label.
     */
    public static final int[] $SwitchMap$unnamed$LoopKind = new int[ScriptCommand.values().length];

    static {
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LoopKind[ScriptCommand.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
