/*
 * Builds, when the class loads, a lookup table from ScriptCommand ordinal to case number. A lookup
 * is table[command.ordinal()], which gives 1 to 13 for the mapped constants or 0 for an entry
 * never set, as int arrays start at zero. Each of the 13 assignments sits in its own try, so one
 * failing lookup leaves the others intact.
 */
package unnamed;

/**
 * Maps ScriptCommand ordinals to fixed case numbers 1 to 13, so a switch over these numbers keeps
 * working if the enum constants are reordered.
 */
public abstract class SwitchMapHolder2 {
    /**
     * Sized from values() at load time, so every ordinal of the running enum is a valid index.
     */
    public static final int[] $SwitchMap$unnamed$StatementType = new int[ScriptCommand.values().length];

    // Constants missing at runtime are simply left unmapped.
    static {
        try {
            // If APPLY had ordinal 4, entry 4 would hold 1. Assignment order does not matter
            // because each constant writes its own slot.
            $SwitchMap$unnamed$StatementType[ScriptCommand.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StatementType[ScriptCommand.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
