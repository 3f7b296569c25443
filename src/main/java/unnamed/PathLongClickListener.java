package unnamed;

import android.view.View;

/** A long press on the details sheet's path runs the same action as a tap (copy the path). */
public final class PathLongClickListener implements View.OnLongClickListener {
    public final ResultProvider2 action;

    public PathLongClickListener(ResultProvider2 action) {
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        action.invoke();
        return true;
    }
}
