/*
 * Element handler whose only logic reacts to the "type" attribute by comparing its upper-cased
 * value against seven border-style names. Both result accessors return null.
 */
package unnamed;

public final class StyleBorderProperty extends ElementHandler2 {
    /**
     * Must be set before a "type" attribute arrives, since setAttribute null-checks it with
     * getClass.
     */
    public OutlineProps listener;

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override
    public final void setAttribute(String name, String value) {
        // A null name throws NullPointerException, and any name other than "type" is ignored.
        name.getClass();
        if (!name.equals("type")) return;
        
        final OutlineProps outlineProps = this.listener;
        outlineProps.getClass();
        if (value != null) {
            String upperCase = value.toUpperCase();
            int[] kinds = MethodKindMapper.mapKinds(7);
            // Each kind from mapKinds is turned into a name, and the loop stops at the first name
            // equal to the upper-cased value; for example, "dash" stops at DASH. A kind outside 1
            // to 7 reaches throw null, which raises NullPointerException.
            for (int kind : kinds) {
                String type;
                switch (kind) {
                    case 1:
                        type = "NONE";
                        break;
                    case 2:
                        type = "SOLID";
                        break;
                    case 3:
                        type = "DOT";
                        break;
                    case 4:
                        type = "THICK";
                        break;
                    case 5:
                        type = "DASH";
                        break;
                    case 6:
                        type = "DASH_DOT";
                        break;
                    case 7:
                        type = "DASH_DOT_DOT";
                        break;
                    default:
                        throw null;
                }
                if (type.equals(upperCase)) {
                    break;
                }
            }
        }
    }

    @Override
    public final ElementType getElementType() {
        return null;
    }
}
