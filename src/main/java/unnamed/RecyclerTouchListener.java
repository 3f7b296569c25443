package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView item touch listener whose touch handler is named onTouchEvent2 (TouchEventRouter). */
public interface RecyclerTouchListener extends RecyclerView.OnItemTouchListener {
    void onTouchEvent2(RecyclerView recyclerView, MotionEvent event);

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        onTouchEvent2(recyclerView, event);
    }
}
