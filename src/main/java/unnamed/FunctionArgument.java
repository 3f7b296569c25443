/*
 * Describes one function parameter by its PdfValueType and by whether it is variadic. Equality
 * covers both fields.
 */
package unnamed;

public final class FunctionArgument {
    public final PdfValueType type;
    public final boolean isVariadic;

    public FunctionArgument(PdfValueType pdfValueType, boolean isVariadic) {
        this.type = pdfValueType;
        this.isVariadic = isVariadic;
    }

    /**
     * Convenience form for the non-variadic case.
     */
    public FunctionArgument(PdfValueType pdfValueType) {
        this.type = pdfValueType;
        this.isVariadic = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FunctionArgument) {
                FunctionArgument functionArgument = (FunctionArgument) obj;
                if (this.type != functionArgument.type || this.isVariadic != functionArgument.isVariadic) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the type's hash times 31, plus 1 when variadic. The two variants of one type
        // therefore differ by exactly 1.
        int hashCode = (this.type.hashCode() * 31) + (this.isVariadic ? 1 : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "FunctionArgument(type=" + this.type + ", isVariadic=" + this.isVariadic + ")";
    }
}
