package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * On click, shows only the image at selectedIndex in a list of ImageViews and hides the rest. It
 * then passes the fixed value to the selection callback.
 */
public final class ViewSelectionListener implements View.OnClickListener {
    public final ArrayList views;
    public final Transform2 selectionCallback;
    public final int value;
    public final int selectedIndex;

    public ViewSelectionListener(ArrayList views, Transform2 selectionCallback, int value, int selectedIndex) {
        this.views = views;
        this.selectionCallback = selectionCallback;
        this.value = value;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onClick(View v) {
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        int i = 0;
        int position = 0;
        while (position < size) {
            Object next = arrayList.get(position);
            position++;
            int i2 = i + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE, which can only happen
            // with more elements than that.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            ((ImageView) next).setVisibility(i == this.selectedIndex ? 0 : 8);
            i = i2;
        }
        int i3 = this.value;
        // The callback gets value, not selectedIndex; the two are set separately at construction.
        this.selectionCallback.invoke(Integer.valueOf(i3));
    }
}
