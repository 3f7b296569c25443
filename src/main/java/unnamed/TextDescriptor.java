/*
 * A NamedElement built from a string that acts as its own Descriptor.
 */
package unnamed;

public final class TextDescriptor extends NamedElement {

    public TextDescriptor(String str) {
        super(str);
    }

    @Override // unnamed.NamedElement
    public final Descriptor asDescriptor() {
        return this;
    }
}
