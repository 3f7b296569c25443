/*
 * Handles attributes of a font type-information element whose element type is TypeInfo, and
 * produces no result object. Numeric attributes pass their value to ArgChecks.checkNumber, and
 * letterform and armStyle pass theirs to ArgChecks.checkText. Each of these calls comes before a
 * getClass call that throws NullPointerException when features is null. serifStyle only performs
 * that null check, familyType matches the value against eight category names first, and any other
 * attribute name is ignored.
 */
package unnamed;

public final class FontFeatureSetter extends ElementHandler2 {
    public FontFeatures features;

    @Override
    public final void setAttribute(String name, String value) {
        switch (name) {
            case "xHeight": {
                FontFeatures f = features;
                // The value check comes first, so it runs even when features is null; the same
                // order holds in every branch that checks its value.
                ArgChecks.checkNumber(value);
                f.getClass();
                break;
            }

            case "weight": {
                FontFeatures f = features;
                ArgChecks.checkNumber(value);
                f.getClass();
                break;
            }

            case "contrast": {
                FontFeatures f = features;
                ArgChecks.checkNumber(value);
                f.getClass();
                break;
            }

            case "proportion": {
                FontFeatures f = features;
                ArgChecks.checkNumber(value);
                f.getClass();
                break;
            }

            case "midline": {
                FontFeatures f = features;
                ArgChecks.checkNumber(value);
                f.getClass();
                break;
            }

            case "serifStyle": {
                // The serifStyle value is neither checked nor read.
                features.getClass();
                break;
            }

            case "letterform": {
                FontFeatures f = features;
                ArgChecks.checkText(value);
                f.getClass();
                break;
            }

            case "armStyle": {
                FontFeatures f = features;
                ArgChecks.checkText(value);
                f.getClass();
                break;
            }

            case "strokeVariation": {
                FontFeatures f = features;
                ArgChecks.checkNumber(value);
                f.getClass();
                break;
            }

            case "familyType": {
                FontFeatures f = features;
                if (value != null) {
                    // Upper-casing makes the match case-insensitive against the upper-case names;
                    // a null value skips the lookup.
                    String value2 = value.toUpperCase();
                    // Look the value up among the known family categories
                    for (int ordinal : ArrayUtils.range(8)) {
                        String entry;
                        // Ordinals 1 to 8 map to FCAT_UNKNOWN through FCAT_NONRECTGT; any other
                        // ordinal reaches throw null and raises NullPointerException.
                        switch (ordinal) {
                            case 1:
                                entry = "FCAT_UNKNOWN";
                                break;
                            case 2:
                                entry = "FCAT_MYUNGJO";
                                break;
                            case 3:
                                entry = "FCAT_GOTHIC";
                                break;
                            case 4:
                                entry = "FCAT_SSERIF";
                                break;
                            case 5:
                                entry = "FCAT_BRUSHSCRIPT";
                                break;
                            case 6:
                                entry = "FCAT_DECORATIVE";
                                break;
                            case 7:
                                entry = "FCAT_NONRECTMJ";
                                break;
                            case 8:
                                entry = "FCAT_NONRECTGT";
                                break;
                            default:
                                throw null;
                        }
                        // The first equal name ends the scan; the ordinal found is not stored, so
                        // only when the loop stops depends on it.
                        if (entry.equals(value2)) {
                            break;
                        }
                    }
                }
                // Runs whether or not a category matched, and requires features to be non-null.
                f.getClass();
                break;
            }
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.TypeInfo;
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }
}
