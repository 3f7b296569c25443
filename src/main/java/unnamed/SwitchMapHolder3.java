/*
 * Lookup table from dm1 enum ordinals to switch case numbers. Ordinal 0 maps to case 1, and every
 * other ordinal stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$dramerex$dm1;

    static {
        int[] map = new int[dramerex.dm1.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dramerex$dm1 = map;
    }
}
