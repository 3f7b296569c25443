/*
 * Builds a lookup array with one slot per MappedEnum constant, sets slot 1 to case label 1 and
 * leaves every other slot at 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$unnamed$MappedEnum = map;
    }
}
