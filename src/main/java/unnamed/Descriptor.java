package unnamed;

/**
 * A named element (MessageException2, NamedElement, TextDescriptor extend it); nothing in the
 * tree reads one. asDescriptor gives the element as a Descriptor: itself.
 */
public abstract class Descriptor {
    public final String name;

    protected Descriptor(String name) {
        this.name = name;
    }

    public Descriptor asDescriptor() {
        return this;
    }
}
