package unnamed;

/** The size of a UI-kit element along one axis; each kind of size holds its own value. */
public abstract class SizeData {
    /** The value of this kind of size. */
    public abstract Object getValue();
}
