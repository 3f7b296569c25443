package unnamed;

/**
 * An HWPX element object of a child list whose copy keeps its own type.
 */
public abstract class CopyableElement extends ContentHolder2 {

    @Override
    public abstract CopyableElement copy();
}
