/*
 * Property handler for an unsigned integer parameter element that takes the name attribute and the
 * text body as inputs and produces no result object, since getResult returns null. owner must be
 * set before setAttribute receives "name" or setText runs, because both dereference it.
 */
package unnamed;

public final class UnsignedIntegerParamHandler extends PropertyHandler {
    public UnsignedIntegerParamValue owner;

    @Override
    public final ElementType getElementType() {
        return ElementType.UnsignedIntegerParam;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }

    @Override
    public final void setAttribute(String name, String value) {
        // The switch matches on the hash and then confirms with equals, because different strings
        // can share a hash; 3373707 is the hash of "name".
        switch (name.hashCode()) {
            case 3373707:
                if (name.equals("name")) {
                    this.owner.getClass();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setText(String value) {
        UnsignedIntegerParamValue unsignedIntegerParamValue = this.owner;
        // The text is parsed by ArgChecks.parseUnsigned before owner is null-checked, so a null
        // owner throws only after the parse.
        ArgChecks.parseUnsigned(value);
        unsignedIntegerParamValue.getClass();
    }
}
