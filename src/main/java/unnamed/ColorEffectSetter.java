/*
 * Handles attributes of a color effect element whose element type is ColorEffect, and produces no
 * result object. The "value" attribute only requires effect to be non-null. The "type" attribute
 * is first matched case-insensitively against a fixed list of effect names and then gets the same
 * non-null requirement on effect. Attribute names other than these two are ignored, and a null
 * name makes the string switch throw NullPointerException.
 */
package unnamed;

public final class ColorEffectSetter extends ElementHandler2 {
    public CopyableValue effect;

    @Override
    public final void setAttribute(String name, String value) {
        switch (name) {
            case "value": {
                // The attribute value is not read here; getClass serves only to throw
                // NullPointerException when effect is null.
                effect.getClass();
                break;
            }

            case "type": {
                CopyableValue e = effect;
                // A null type skips the name lookup and goes straight to the check on effect.
                if (value != null) {
                    // Upper-casing the input makes the comparison case-insensitive, since every
                    // listed name is upper case; toUpperCase uses the default locale.
                    String value2 = value.toUpperCase();
                    // Ordinals 1 to 28 name the effects: each color channel takes three in a row
                    // as base, _MOD and _OFF (ALPHA 1, ALPHA_MOD 2, ALPHA_OFF 3, RED 4 and so on
                    // up to LUM_OFF 21), then SHADE 22 through INV 28.
                    for (int ordinal : ArrayUtils.range(28)) {
                        String entry;
                        switch (ordinal) {
                            case 2:
                                entry = "ALPHA_MOD";
                                break;
                            case 3:
                                entry = "ALPHA_OFF";
                                break;
                            case 5:
                                entry = "RED_MOD";
                                break;
                            case 6:
                                entry = "RED_OFF";
                                break;
                            case 8:
                                entry = "GREEN_MOD";
                                break;
                            case 9:
                                entry = "GREEN_OFF";
                                break;
                            case 11:
                                entry = "BLUE_MOD";
                                break;
                            case 12:
                                entry = "BLUE_OFF";
                                break;
                            case 14:
                                entry = "HUE_MOD";
                                break;
                            case 15:
                                entry = "HUE_OFF";
                                break;
                            case 17:
                                entry = "SAT_MOD";
                                break;
                            case 18:
                                entry = "SAT_OFF";
                                break;
                            case 20:
                                entry = "LUM_MOD";
                                break;
                            case 21:
                                entry = "LUM_OFF";
                                break;
                            case 27:
                                entry = "INV_GAMMA";
                                break;
                            case 1:
                                entry = "ALPHA";
                                break;
                            case 4:
                                entry = "RED";
                                break;
                            case 7:
                                entry = "GREEN";
                                break;
                            case 10:
                                entry = "BLUE";
                                break;
                            case 13:
                                entry = "HUE";
                                break;
                            case 16:
                                entry = "SAT";
                                break;
                            case 19:
                                entry = "LUM";
                                break;
                            case 22:
                                entry = "SHADE";
                                break;
                            case 23:
                                entry = "TINT";
                                break;
                            case 24:
                                entry = "GRAY";
                                break;
                            case 25:
                                entry = "COMP";
                                break;
                            case 26:
                                entry = "GAMMA";
                                break;
                            case 28:
                                entry = "INV";
                                break;
                            // An ordinal outside 1 to 28 reaches throw null, which raises
                            // NullPointerException.
                            default:
                                throw null;
                        }
                        // The scan stops at the first name equal to the upper-cased value; the
                        // matching ordinal is not kept past the loop, and with no match the range
                        // simply runs out.
                        if (entry.equals(value2)) {
                            break;
                        }
                    }
                }
                // Runs whether or not a name matched, and throws NullPointerException if effect is
                // null.
                e.getClass();
                break;
            }
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.ColorEffect;
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
