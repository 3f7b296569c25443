package unnamed;

/**
 * The reader's actions handed to its more-options sheet (ToolbarClickListener's default case):
 * go to page, two reader clicks (kinds 5, 6), a reset (kind 7), share (kind 1) and a flag. The
 * sheet (DocumentMenuSheet) runs its own entries and takes these as its onChanged argument.
 */
public final class PageActions {
    public final ActionSetup goToPage;
    public final ClickAction firstClick;
    public final ResetAction2 reset;
    public final ShareAction share;
    public final ClickAction secondClick;
    public final boolean enabled;

    public PageActions(ActionSetup goToPage, ClickAction firstClick, ResetAction2 reset, ShareAction share, ClickAction secondClick, boolean enabled) {
        this.goToPage = goToPage;
        this.firstClick = firstClick;
        this.reset = reset;
        this.share = share;
        this.secondClick = secondClick;
        this.enabled = enabled;
    }
}
