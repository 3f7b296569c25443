package unnamed;

/**
 * The margins OrientationHelper.getItemStart/getItemEnd read (a role R8 merged into that class,
 * held in its mLayoutManager slot): the space kept before and after the items.
 */
public final class ItemMargins {
    public float startMargin;
    public float endMargin;
}
