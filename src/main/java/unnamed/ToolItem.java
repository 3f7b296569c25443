package unnamed;

/**
 * One tool of the tools list: the id HomeTools.handleToolClick dispatches on, its icon and its
 * title (label is the same text, the name the list adapter reads).
 */
public final class ToolItem implements ToolsRow {
    public final String id;
    public final int iconRes;
    public final String title;
    public final String label;

    public ToolItem(String id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.label = title;
    }
}
