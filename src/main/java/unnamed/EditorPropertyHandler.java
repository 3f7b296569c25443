/*
 * Handles the edge attributes of a LeftRightTopBottom element. setAttribute recognizes top, left,
 * bottom and right, passes each value through ArgChecks.parseAttribute and discards the result,
 * and ignores any other name. getResult always yields null, so this handler produces no content
 * holder.
 */
package unnamed;

public final class EditorPropertyHandler extends ElementHandler2 {
    public ByteFlagValue viewHolder;

    public EditorPropertyHandler() {
    }


    @Override
    public final void setAttribute(String name, String value) {
        // A null name throws NullPointerException here, before hashing.
        name.getClass();
        switch(name.hashCode()) {
            // Case labels are String.hashCode values, confirmed again with equals; "top" gives
            // 116*961 + 111*31 + 112 = 115029.
            case 115029: {
                if(name.equals("top")) {

                    ByteFlagValue obj = this.viewHolder;

                    ArgChecks.parseAttribute(value);

                    // Throws NullPointerException when viewHolder is unset, so it must be assigned
                    // before any edge attribute arrives.
                    obj.getClass();

                    return;

                }

                break;
            }
            case 3317767: {
                if(name.equals("left")) {

                    ByteFlagValue obj = this.viewHolder;

                    ArgChecks.parseAttribute(value);

                    obj.getClass();

                    return;

                }

                break;
            }
            case -1383228885: {
                if(name.equals("bottom")) {
                    ByteFlagValue obj = this.viewHolder;

                    ArgChecks.parseAttribute(value);

                    obj.getClass();

                    return;

                }

                break;

            }
            case 108511772: {
                if(name.equals("right")) {
                    ByteFlagValue obj = this.viewHolder;
                    ArgChecks.parseAttribute(value);
                    obj.getClass();
                    return;
                }

                break;
            }

        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.LeftRightTopBottom;
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
