/*
 * Reads attributes of a line-shape element by name. Each recognized key runs the parser for its
 * value type (alpha, line type, fill, width, and the head and tail size and style parsers) and
 * then requires lineStyle to be set. Unrecognized names are ignored, and getResult returns null
 * for this handler.
 */
package unnamed;

public final class LineStyleHandler extends ElementHandler2 {

    /**
     * Must be assigned before setAttribute sees any recognized name; each case calls getClass on
     * it, which throws NullPointerException when it is null.
     */
    public LineStyleProperties lineStyle;

    @Override
    public final ElementType getElementType() {
        return ElementType.LineShape;
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override
    public final void setAttribute(String str, String str2) {
        final String str2_upper;
        LineStyleProperties ls1;
        // A null attribute name throws NullPointerException here, before the string switch.
        str.getClass();
        switch (str) {
            case "alpha":
                ls1 = this.lineStyle;
                AttributeParsers.parseAlpha(str2);
                ls1.getClass();
                return;
            case "style":
                ls1 = this.lineStyle;
                LineTypeParser.fromValue(str2);
                ls1.getClass();
                return;
            case "endCap":
                ls1 = this.lineStyle;
                if (str2 != null) {
                    // Each ordinal from ordinalValues(2) is mapped to a name and compared
                    // case-sensitively with the value, stopping at the first match; so "FLAT"
                    // matches ordinal 2 but "flat" matches nothing.
                    for (int endcapmode : MethodKindMapper.ordinalValues(2)) {
                        String str3;
                        switch (endcapmode) {
                            case 1:
                                str3 = "ROUND";
                                break;
                            case 2:
                                str3 = "FLAT";
                                break;
                            // An ordinal other than 1 or 2 reaches throw null, which raises
                            // NullPointerException.
                            default:
                                throw null;
                        }

                        if (str3.equals(str2)) {
                            break;
                        }
                    }
                }
                ls1.getClass();
                return;
            case "headSz":
                ls1 = this.lineStyle;
                MethodKindMapper.parseArrowSize(str2);
                ls1.getClass();
                return;
            case "headStyle":
                ls1 = this.lineStyle;
                MethodKindMapper.parseArrowStyle(str2);
                ls1.getClass();
                return;
            case "tailSz":
                ls1 = this.lineStyle;
                MethodKindMapper.parseArrowSize(str2);
                ls1.getClass();
                return;
            case "tailStyle":
                ls1 = this.lineStyle;
                MethodKindMapper.parseArrowStyle(str2);
                ls1.getClass();
                return;
            case "headfill":
                ls1 = this.lineStyle;
                AttributeParsers.parseFill(str2);
                ls1.getClass();
                return;
            case "tailfill":
                ls1 = this.lineStyle;
                AttributeParsers.parseFill(str2);
                ls1.getClass();
                return;
            case "outlineStyle":
                ls1 = this.lineStyle;
                if (str2 != null) {
                    // Unlike endCap, the value is upper-cased first with the default locale, so
                    // "outer" becomes "OUTER" and matches ordinal 2.
                    str2_upper = str2.toUpperCase();

                    for (int outlinemode : MethodKindMapper.ordinalValues(3)) {
                        String str3;
                        switch (outlinemode) {
                            case 1:
                                str3 = "NORMAL";
                                break;
                            case 2:
                                str3 = "OUTER";
                                break;
                            case 3:
                                str3 = "INNER";
                                break;
                            default:
                                throw null;
                        }

                        if (str3.equals(str2_upper)) {
                            break;
                        }
                    }
                }
                ls1.getClass();
                return;
            case "width":
                ls1 = this.lineStyle;
                AttributeParsers.parseWidth(str2);
                ls1.getClass();
                return;
            case "color":
                // color runs no parser; only the lineStyle null check applies.
                this.lineStyle.getClass();
                return;
            // Unknown attribute names return without touching lineStyle, so it may still be null
            // for them.
            default:
                return;
        }
    }
}
