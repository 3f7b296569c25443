package unnamed;

/**
 * A model object that a reader fills (the result a reader hands back). The renaming gave its copy
 * method three names; a subclass overrides one of them and the other two hand on to it in a
 * ring, so every name gives that subclass's copy.
 */
public abstract class ElementHost extends CloneableTarget {

    @Override
    public CopyableBase2 copyInstance() {
        return deepCopy();
    }

    public ElementHost deepCopy() {
        return copy();
    }

    public ElementHost copy() {
        return (ElementHost) copyInstance();
    }
}
