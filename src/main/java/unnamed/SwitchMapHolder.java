/*
 * Builds a lookup table sized to tc3's constant count for switch statements, with only index 1
 * mapped to case 1.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$tc3;

    static {
        int[] is = new int[tc3.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$tc3 = is;
    }
}
