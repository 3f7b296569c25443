package unnamed;

/**
 * An HWPX element object of a child list whose copy keeps its own type.
 */
public abstract class CopyableElement extends SharedStateBase {

    @Override
    public abstract CopyableElement copy();
}
