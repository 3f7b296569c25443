/*
 * Handles a Style element by copying its XML attributes into the shared Label styleData. Only
 * engName and paraPrIDRef are stored, while the other recognized attributes are read and dropped.
 * getResult returns null, so the handler yields no content object of its own.
 */
package unnamed;

public final class StyleAttributeHandler extends ElementHandler2 {
    /**
     * Must be set before setAttribute is called, because every recognized attribute dereferences
     * it and throws NullPointerException on null.
     */
    public Label styleData;

    @Override // unnamed.ElementHandler2
    public final ElementType getElementType() {
        return ElementType.Style;
    }

    @Override // unnamed.ElementHandler2
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override // unnamed.ElementHandler2
    public final void setAttribute(String localName, String charData) {
        // Matching is by exact, case-sensitive attribute name, and unknown names reach the default
        // branch and are ignored.
        switch (localName) {
            case "engName":
                this.styleData.engName = charData;
                return;
            case "id":
                this.styleData.getClass();
                return;
            case "name":
                this.styleData.getClass();
                return;
            case "type": {
                Label methodKindMapper = this.styleData;
                if (charData != null) {
                    // Upper-casing makes the type comparison case-insensitive, so para and Para
                    // both equal PARA. A null type skips the scan entirely.
                    String upperCase = charData.toUpperCase();
                    // Matches the type name against the known style kinds; the match is not stored
                    for (int kind : UnboxedEnums.values(2)) {
                        String kindName;
                        if (kind == 1) {
                            kindName = "PARA";
                        } else if (kind == 2) {
                            kindName = "CHAR";
                        } else {
                            throw null;
                        }
                        if (kindName.equals(upperCase)) {
                            break;
                        }
                    }
                }
                // styleData is dereferenced whether or not a kind matched.
                methodKindMapper.getClass();
                return;
            }
            case "langID":
                this.styleData.getClass();
                return;
            case "nextStyleIDRef":
                this.styleData.getClass();
                return;
            case "paraPrIDRef":
                this.styleData.paraPrIdRef = charData;
                return;
            case "charPrIDRef":
                this.styleData.getClass();
                return;
            case "lockForm": {
                Label methodKindMapper2 = this.styleData;
                // The lockForm value goes through ArgumentChecks before styleData is touched.
                ArgumentChecks.checkArgument(charData);
                methodKindMapper2.getClass();
                return;
            }
            default:
                return;
        }
    }
}
