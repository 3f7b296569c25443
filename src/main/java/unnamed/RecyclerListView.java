package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

/** The UI-kit list view of a gallery in scrolling mode (a RecyclerView). */
public class RecyclerListView extends RecyclerView {
    public RecyclerListView(Context context) {
        super(context);
    }
}
