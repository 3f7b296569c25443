package unnamed;

import java.util.List;

/**
 * An item of a UI-kit action's menu: its label, and the actions it runs when picked (items, or
 * the single menuRef when there are none).
 */
public final class AlbumEntry {
    public final ActionData menuRef;
    public final List items;
    public final Animatable2 labelEval;

    public AlbumEntry(ActionData menuRef, List items, Animatable2 labelEval) {
        this.menuRef = menuRef;
        this.items = items;
        this.labelEval = labelEval;
    }
}
