package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

/** The UI-kit gallery view (a RecyclerView). */
public class GalleryView extends RecyclerView {
    public GalleryView(Context context) {
        super(context);
    }
}
