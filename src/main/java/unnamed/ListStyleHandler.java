/*
 * Collects a list-style element's attributes into styleHolder: idRef becomes the label, level a
 * Byte and type an int code. getResult returns null and getElementType reports Heading. The
 * collected values therefore live only in styleHolder, which must be assigned before setAttribute
 * is called.
 */
package unnamed;

public final class ListStyleHandler extends ElementHandler2 {
    public CopyableState styleHolder;

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override
    public final void setAttribute(String key, String value) {
        // A null key throws NullPointerException, and unknown keys are ignored.
        key.getClass();
        switch (key) {
            case "idRef":
                this.styleHolder.label = value;
                return;
            case "level":
                // A non-numeric level throws NumberFormatException, and a null value clears the
                // level.
                this.styleHolder.query = value != null ? new Byte(value) : null;
                return;
            case "type": {
                CopyableState holder = this.styleHolder;
                // Matches the upper-cased value against the list type names; 0 when absent or unknown.
                int type = 0;
                if (value != null) {
                    String upperValue = value.toUpperCase();
                    // Candidates 1 to 4 map to NONE, OUTLINE, NUMBER and BULLET. For example,
                    // "bullet" upper-cases to BULLET and stores 4, while "list" matches nothing
                    // and stores 0.
                    for (int candidate : IntEnumSupport.values(4)) {
                        String candidateName;
                        if (candidate != 1) {
                            if (candidate != 2) {
                                if (candidate != 3) {
                                    if (candidate != 4) {
                                        throw null;
                                    }
                                    candidateName = "BULLET";
                                } else {
                                    candidateName = "NUMBER";
                                }
                            } else {
                                candidateName = "OUTLINE";
                            }
                        } else {
                            candidateName = "NONE";
                        }
                        if (candidateName.equals(upperValue)) {
                            type = candidate;
                            break;
                        }
                    }
                }
                holder.number = type;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Heading;
    }
}
