package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** When the tools grid changes width (rotation, split screen) its cell spacing is measured again. */
public final class DocPagerAdapter implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft && view instanceof RecyclerView) {
            ((RecyclerView) view).invalidateItemDecorations();
        }
    }
}
