package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "more" button ToolbarMenuPresenter adds at the end of the action menu view; a click opens
 * the overflow popup. e is the presenter (the name its other readers use).
 */
public final class OverflowMenuButton extends AppCompatImageView implements ActionMenuView.ActionMenuChildView {
    public final ToolbarMenuPresenter e;

    public OverflowMenuButton(ToolbarMenuPresenter presenter, Context context) {
        super(context, null, androidx.appcompat.R.attr.actionOverflowButtonStyle);
        this.e = presenter;
        setClickable(true);
        setFocusable(true);
        setVisibility(VISIBLE);
        setEnabled(true);
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        e.showOverflowMenu();
        return true;
    }

    @Override
    public boolean needsDividerBefore() {
        return false;
    }

    @Override
    public boolean needsDividerAfter() {
        return false;
    }
}
