/*
 * Handles the attributes of a shape-position element: each known attribute name selects a branch
 * that checks or matches the string value, and unknown names are ignored. getResult gives null and
 * getElementType reports ShapePosition, so the handler yields no content object of its own.
 * Enumerated attributes are matched by uppercasing the value and walking kind codes from
 * MethodKindMapper.getValues, turning each code into a name. Boolean and numeric attributes go
 * through AbstractFutureState checks. A null value for an enumerated attribute returns early after
 * a null check on target.
 */
package unnamed;

public final class FloatingPositionHandler extends ElementHandler2 {

    /**
     * Position being configured; every handled branch calls getClass on it, so it must be set
     * before setAttribute or a NullPointerException is thrown.
     */
    public ShapePosition target;

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override
    public final void setAttribute(String str, String str2) {
        // A null attribute name throws a NullPointerException here, before the switch is reached.
        str.getClass();
        // Shared loop index for whichever enumerated branch runs; only one branch runs per call,
        // so it always starts at 0.
        int i = 0;
        switch (str) {
            case "horzAlign":
                ShapePosition shape = this.target;
                if (str2 == null) {
                    shape.getClass();
                    return;
                }
                // Uppercasing makes the match case-insensitive, so "left", "Left" and "LEFT" all
                // compare equal to "LEFT".
                String variant = str2.toUpperCase();
                // The switch below names codes 1 to 5 only; any other code from getValues reaches
                // throw null, which throws a NullPointerException.
                int[] kinds = MethodKindMapper.getValues(5);
                int length = kinds.length;
                while (i < length) {
                    int kind = kinds[i];
                    String newVariant;
                    switch (kind) {
                        case 1 -> {
                            newVariant = "LEFT";
                        }
                        case 2 -> {
                            newVariant = "CENTER";
                        }
                        case 3 -> {
                            newVariant = "RIGHT";
                        }
                        case 4 -> {
                            newVariant = "INSIDE";
                        }
                        case 5 -> {
                            newVariant = "OUTSIDE";
                        }
                        default -> throw null;
                    }
                    // Stops at the first code whose name equals the value, so i ends at that
                    // code's position; with no match i ends equal to length.
                    if (newVariant.equals(variant)) {
                        break;
                    }
                    i++;
                }
                shape.getClass();
                return;
            case "vertRelTo":
                ShapePosition shape2 = this.target;
                if (str2 == null) {
                    shape2.getClass();
                    return;
                }
                String newVariant2 = str2.toUpperCase();
                // vertRelTo knows three names (PAPER, PAGE, PARA) and horzRelTo adds COLUMN, which
                // is why their code counts are 3 and 4.
                int[] kinds2 = MethodKindMapper.getValues(3);
                int length2 = kinds2.length;
                while (i < length2) {
                    int kind = kinds2[i];
                    String newVariant;
                    switch (kind) {
                        case 1 -> {
                            newVariant = "PAPER";
                        }
                        case 2 -> {
                            newVariant = "PAGE";
                        }
                        case 3 -> {
                            newVariant = "PARA";
                        }
                        default -> throw null;
                    }
                    if (newVariant.equals(newVariant2)) {
                        break;
                    }
                    i++;
                }
                shape2.getClass();
                return;
            case "allowOverlap":
                ShapePosition shape3 = this.target;
                // The boolean-valued attributes allowOverlap, holdAnchorAndSO, treatAsChar,
                // affectLSpacing and flowWithText all pass their value to checkBoolean, which also
                // runs for a null value.
                AbstractFutureState.checkBoolean(str2);
                shape3.getClass();
                return;
            case "vertAlign":
                ShapePosition shape4 = this.target;
                if (str2 == null) {
                    shape4.getClass();
                    return;
                }
                String newVariant3 = str2.toUpperCase();
                // vertAlign uses the same five-code range as horzAlign, but codes 1 and 3 are
                // named TOP and BOTTOM instead of LEFT and RIGHT.
                int[] kinds3 = MethodKindMapper.getValues(5);
                int length3 = kinds3.length;
                while (i < length3) {
                    int kind = kinds3[i];
                    String newVariant;
                    switch (kind) {
                        case 1 -> {
                            newVariant = "TOP";
                        }
                        case 2 -> {
                            newVariant = "CENTER";
                        }
                        case 3 -> {
                            newVariant = "BOTTOM";
                        }
                        case 4 -> {
                            newVariant = "INSIDE";
                        }
                        case 5 -> {
                            newVariant = "OUTSIDE";
                        }
                        default -> throw null;
                    }
                    if (newVariant.equals(newVariant3)) {
                        break;
                    }
                    i++;
                }
                shape4.getClass();
                return;
            case "holdAnchorAndSO":
                ShapePosition shape5 = this.target;
                AbstractFutureState.checkBoolean(str2);
                shape5.getClass();
                return;
            case "horzRelTo":
                ShapePosition shape6 = this.target;
                if (str2 == null) {
                    shape6.getClass();
                    return;
                }
                String newVariant4 = str2.toUpperCase();
                int[] kinds4 = MethodKindMapper.getValues(4);
                int length4 = kinds4.length;
                while (i < length4) {
                    int kind = kinds4[i];
                    String newVariant;
                    switch (kind) {
                        case 1 -> {
                            newVariant = "PAPER";
                        }
                        case 2 -> {
                            newVariant = "PAGE";
                        }
                        case 3 -> {
                            newVariant = "PARA";
                        }
                        case 4 -> {
                            newVariant = "COLUMN";
                        }
                        default -> throw null;
                    }
                    if (newVariant.equals(newVariant4)) {
                        break;
                    }
                    i++;
                }
                shape6.getClass();
                return;
            case "horzOffset":
                ShapePosition shape7 = this.target;
                // Offsets are passed to checkNumber instead of being matched against names.
                AbstractFutureState.checkNumber(str2);
                shape7.getClass();
                return;
            case "treatAsChar":
                ShapePosition shape8 = this.target;
                AbstractFutureState.checkBoolean(str2);
                shape8.getClass();
                return;
            case "affectLSpacing":
                ShapePosition shape9 = this.target;
                AbstractFutureState.checkBoolean(str2);
                shape9.getClass();
                return;
            case "vertOffset":
                ShapePosition shape10 = this.target;
                AbstractFutureState.checkNumber(str2);
                shape10.getClass();
                return;
            case "flowWithText":
                ShapePosition shape11 = this.target;
                AbstractFutureState.checkBoolean(str2);
                shape11.getClass();
                return;
            // Unrecognised attribute names return without touching target.
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.ShapePosition;
    }
}
