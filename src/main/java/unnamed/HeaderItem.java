package unnamed;

/** The single header row of a document list (where a list's ad or banner sits). */
public final class HeaderItem extends ListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();

    private HeaderItem() {
    }
}
