/*
 * Handles the attributes of a DrawingShadow element one name at a time. offsetX and offsetY go
 * through p60.checkFloatValue, and alpha goes through p60.checkAlphaValue. type is upper-cased and
 * matched against eleven shadow type names. These cases and color all require shadowParams to be
 * non-null. Any other name is ignored, and getResult returns null.
 */
package unnamed;

public final class DrawingShadowSetter extends ElementHandler2
{
    public DefaultCopyable shadowParams;
    
    @Override
    public final void setAttribute(final String s, final String s2) {
        // A null attribute name throws NullPointerException here, before the string switch.
        s.getClass();
        switch (s) {
            case "offsetX": {
                final DefaultCopyable shadowParams = this.shadowParams;
                p60.checkFloatValue(s2);
                // getClass throws NullPointerException when shadowParams has not been assigned, so
                // it must be set before any known attribute arrives.
                shadowParams.getClass();
                return;
            }
            case "offsetY": {
                final DefaultCopyable shadowParams4 = this.shadowParams;
                p60.checkFloatValue(s2);
                shadowParams4.getClass();
                return;
            }
            case "type": {
                final DefaultCopyable shadowParams2 = this.shadowParams;
                // A null value skips the lookup but still reaches the shadowParams null check
                // below.
                if (s2 != null) {
                    // Upper-casing makes the match ignore the input's case, so "scale_narrow"
                    // matches SCALE_NARROW.
                    final String upperCase = s2.toUpperCase();
                    // Each code from 1 to 11 maps to one name below. Any other code reaches throw
                    // null and fails with a NullPointerException.
                    final int[] createCodeArray = MethodKindMapper.createCodeArray(11);
                    final int length = createCodeArray.length;
                    // Looks the value up among the known shadow type names; the match is not kept.
                    for (int n = 0; n < length; ++n) {
                        String typeName;
                        switch (createCodeArray[n]) {
                            case 1:
                                typeName = "NONE";
                                break;
                            case 2:
                                typeName = "SCALE_NARROW";
                                break;
                            case 3:
                                typeName = "SCALE_ENLARGE";
                                break;
                            case 4:
                                typeName = "PARELLEL_LEFTTOP";
                                break;
                            case 5:
                                typeName = "PARELLEL_RIGHTTOP";
                                break;
                            case 6:
                                typeName = "PARELLEL_LEFTBOTTOM";
                                break;
                            case 7:
                                typeName = "PARELLEL_RIGHTBOTTOM";
                                break;
                            case 8:
                                typeName = "SHEAR_LEFTTOP";
                                break;
                            case 9:
                                typeName = "SHEAR_RIGHTTOP";
                                break;
                            case 10:
                                typeName = "SHEAR_LEFTBOTTOM";
                                break;
                            case 11:
                                typeName = "SHEAR_RIGHTBOTTOM";
                                break;
                            default:
                                throw null;
                        }
                        // The loop stops at the first equal name. When none matches, all eleven
                        // are tried and control still falls through to the same null check.
                        if (typeName.equals(upperCase)) {
                            break;
                        }
                    }
                }
                shadowParams2.getClass();
                return;
            }
            case "alpha": {
                final DefaultCopyable shadowParams5 = this.shadowParams;
                p60.checkAlphaValue(s2);
                shadowParams5.getClass();
                return;
            }
            case "color": {
                this.shadowParams.getClass();
                return;
            }
            // Unrecognized attribute names return without touching shadowParams.
            default: {
                return;
            }
        }
    }
    
    @Override
    public final ElementType getElementType() {
        return ElementType.DrawingShadow;
    }
    
    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
