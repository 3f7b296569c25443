/*
 * Element handler that writes line-spacing attributes into the MarginData held in spacing, and
 * produces no result object of its own.
 */
package unnamed;

public final class LineSpacingParser extends ElementHandler2 {

    /**
     * Target of the attribute writes. It must be set before setAttribute sees "type" or "value",
     * or those cases throw NullPointerException.
     */
    public MarginData spacing;

    @Override
    public final void setAttribute(String localName, String value) {
        localName.getClass();
        switch (localName) {
            // Matches the value case-insensitively against four names, one per code from
            // MethodKindMapper.mapCodes(4), and stores 1 to 4 in spacing.value; a null or
            // unmatched value stores 0. For example, "fixed" becomes "FIXED", which matches at key
            // 2, so 2 is stored and the loop stops.
            case "type": {
                MarginData data = spacing;
                int parsedValue = 0;
                if (value != null) {
                    String upperValue = value.toUpperCase();
                    int[] codes = MethodKindMapper.mapCodes(4);
                    for (int key : codes) {
                        switch (key) {
                            case 1:
                                if ("PERCENT".equals(upperValue)) { parsedValue = 1; }
                                break;
                            case 2:
                                if ("FIXED".equals(upperValue)) { parsedValue = 2; }
                                break;
                            case 3:
                                if ("BETWEEN_LINES".equals(upperValue)) { parsedValue = 3; }
                                break;
                            case 4:
                                if ("AT_LEAST".equals(upperValue)) { parsedValue = 4; }
                                break;
                            default:
                                throw null;
                        }
                        if (parsedValue != 0) break;
                    }
                }
                data.value = parsedValue;
                return;
            }
            case "value": {
                spacing.extra = StringContentParser.parseNumber(value);
                return;
            }
            case "unit": {
                MarginData unitData = spacing;
                StringChecks.requireNonNull(value);
                unitData.getClass();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.LineSpacing;
    }

    /**
     * Returns null; the parsed data is reached through spacing instead.
     */
    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
