package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The drop-down list of popup menus (appcompat's DropDownListView copy). hijackFocus lets the
 * list take focus from its popup; drawable holds the pending hover-resolve task (TaskDispatcher2
 * case 13 clears it and refreshes the drawable state).
 */
public class ScrollHostView extends ListView {
    public final boolean hijackFocus;
    public Object drawable;

    public ScrollHostView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
