package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

/** The UI kit's list view (gallery): a RecyclerView bound to one div. */
public class RecyclerLayout extends RecyclerView implements DivHolder {
    public Node2 div;
    public FocusTarget bindingContext;

    /** True while attached: SiblingHidingDelegate then watches layouts at once. */
    public boolean observeLayout;
    /** Gets the back key first (the list's accessibility delegate leaves item focus with it). */
    public OnBackClickListener onBackClickListener;

    public RecyclerLayout(Context context) {
        super(context);
    }

    public interface OnBackClickListener {
        boolean onBackClick();
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observeLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        observeLayout = false;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (onBackClickListener != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackClickListener.onBackClick()) {
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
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
