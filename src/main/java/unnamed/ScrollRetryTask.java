package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on the next animation frame while a grid's first rows are not laid out yet (kind 3):
 * asks FieldMath.ensureItemVisibleInGrid again with one more attempt counted.
 */
public final class ScrollRetryTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int attempt;
    public final PdfJob onReady;
    public final byte kind;

    public ScrollRetryTask(RecyclerView recyclerView, int attempt, PdfJob onReady, byte kind) {
        this.recyclerView = recyclerView;
        this.attempt = attempt;
        this.onReady = onReady;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FieldMath.ensureItemVisibleInGrid(recyclerView, attempt + 1, onReady);
    }
}
