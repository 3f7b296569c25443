package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The UI kit's list view (gallery): a RecyclerView bound to one div. */
public class RecyclerLayout extends RecyclerView implements DivHolder {
    public Node2 div;
    public FocusTarget bindingContext;

    public RecyclerLayout(Context context) {
        super(context);
    }

    @Override
    public Node2 getDiv() {
        return div;
    }

    @Override
    public FocusTarget getBindingContext() {
        return bindingContext;
    }
}
