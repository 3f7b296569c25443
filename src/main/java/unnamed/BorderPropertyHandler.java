/*
 * Takes name/value attribute pairs for an underline element and writes the recognised ones into
 * the style object, which must be set before setAttribute is called for type, color or shape.
 * Names are matched exactly. Values are upper-cased and compared with fixed upper-case labels, so
 * "top" and "Top" both match. getResult gives no element, and getElementType always reports
 * Underline.
 */
package unnamed;

public final class BorderPropertyHandler extends PropertyHandler {
    /**
     * Target of every update; if it is null, the type, color and shape cases each throw
     * NullPointerException when they touch it.
     */
    public UnderlineProps style;

    @Override
    public final ElementHost getResult() {
        return null;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Underline;
    }

    @Override
    public final void setAttribute(String name, String value) {
        String uc;
        // Stays 0 when value is null or matches no label, so such input stores type 0, outside the
        // 1 to 3 range the labels use.
        int found = 0;
        switch (name) {
            case "type": {
                UnderlineProps s = this.style;
                if (value != null) {
                    uc = value.toUpperCase();
                    // Each ordinal is turned into its label (1 NONE, 2 TOP, 3 BOTTOM); the first
                    // label equal to the upper-cased value ends the search.
                    for (int it : ArrayUtils.ordinals(3)) {
                        String label;
                        if (it != 1) {
                            if (it != 2) {
                                if (it != 3) {
                                    throw null;
                                }
                                label = "BOTTOM";
                            } else {
                                label = "TOP";
                            }
                        } else {
                            label = "NONE";
                        }

                        // For example, value "bottom" becomes "BOTTOM", matches ordinal 3, and
                        // type is set to 3.
                        if (label.equals(uc)) {
                            found = it;
                            break;
                        }
                    }
                }

                s.type = found;
                return;
            }
            case "color": {
                this.style.getClass();
                return;
            }
            case "shape": {
                UnderlineProps s2 = this.style;
                if (value != null) {
                    uc = value.toUpperCase();
                    // Ordinals 1 through 13 map to labels from SOLID to DOUBLEWAVE in the order of
                    // the switch below.
                    int[] values = ArrayUtils.ordinals(13);
                    int len = values.length;
                    // the matching shape is looked up but not stored
                    for (int i = 0; i < len; i++) {
                        String label;
                        switch (values[i]) {
                            case 1:
                                label = "SOLID";
                                break;
                            case 2:
                                label = "DOT";
                                break;
                            case 3:
                                label = "DASH";
                                break;
                            case 4:
                                label = "DASH_DOT";
                                break;
                            case 5:
                                label = "DASH_DOT_DOT";
                                break;
                            case 6:
                                label = "LONG_DASH";
                                break;
                            case 7:
                                label = "CIRCLE";
                                break;
                            case 8:
                                label = "DOUBLE_SLIM";
                                break;
                            case 9:
                                label = "SLIM_THICK";
                                break;
                            case 10:
                                label = "THICK_SLIM";
                                break;
                            case 11:
                                label = "SLIM_THICK_SLIM";
                                break;
                            case 12:
                                label = "WAVE";
                                break;
                            case 13:
                                label = "DOUBLEWAVE";
                                break;
                            default:
                                throw null;
                        }

                        if (label.equals(uc)) {
                            break;
                        }
                    }
                }

                s2.getClass();
                return;
            }
            default:
                // Names other than type, color and shape are ignored without error.
                return;
        }
    }
}
