package unnamed;

/**
 * One tab of a UI-kit tab set: its content element, its title (an expression) and the action run
 * when the title is clicked.
 */
public final class DivTabItem {
    public final Component div;
    public final Object title;
    public final Object titleClickAction;
    public Integer cachedHash;

    public DivTabItem(Component div, Object title, Object titleClickAction) {
        this.div = div;
        this.title = title;
        this.titleClickAction = titleClickAction;
    }
}
