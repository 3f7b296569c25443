package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * A UI-kit action's menu anchored at the tapped view: a click opens it, and callbacks fills it
 * with the action's menu items.
 */
public final class ClickTarget {
    public final View anchor;
    public final byte kind;
    public DatabaseHolder callbacks;

    public ClickTarget(View anchor, byte kind) {
        this.anchor = anchor;
        this.kind = kind;
    }

    public void onClicked() {
        PopupMenu popup = new PopupMenu(this.anchor.getContext(), this.anchor);
        if (this.callbacks != null) {
            this.callbacks.onMenuCreated(popup);
        }
        popup.show();
    }
}
