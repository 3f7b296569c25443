package unnamed;

/**
 * Named base type that only passes its name on to Descriptor.
 */
public abstract class NamedElement extends Descriptor {
    public NamedElement(String name) {
        super(name);
    }
}
