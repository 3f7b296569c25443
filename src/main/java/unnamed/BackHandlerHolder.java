package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Selection mode of a document list (Home, Recent, Favorite tabs, Recently added): while documents
 * are selected the selection bar shows in place of the given header views, Back clears the
 * selection, and onModeChanged hears true on entering and false on leaving the mode. The list
 * adapter reports each change through move(selected, total).
 */
public final class BackHandlerHolder {
    public final SelectionBarBinding bar;
    public final List views;
    public DocumentListAdapter adapter;
    public final Object activity;
    public final Object adContext;
    public final Object owner;
    public final Object stateHolder;
    public final kotlin.jvm.functions.Function1 onModeChanged;
    /** Back press while selecting (BackPressHandler kind 5 clears the adapter's selection). */
    public final BackPressHandler callback;
    /** True while the list is in selection mode. */
    public boolean enabled;

    public BackHandlerHolder(SelectionBarBinding bar, List views, DocumentListAdapter adapter, AdContext activity,
                             LifecycleOwner owner, StateHolder stateHolder, kotlin.jvm.functions.Function1 onModeChanged) {
        this.bar = bar;
        this.views = views;
        this.adapter = adapter;
        this.activity = activity;
        this.adContext = activity;
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.onModeChanged = onModeChanged;
        this.callback = new BackPressHandler(this, (byte) 5);
        callback.setEnabled(false);
        activity.getOnBackPressedDispatcher().addCallback(owner, callback);
        // On resume the callback is added again so it stays ahead of callbacks added meanwhile.
        owner.getLifecycle().addObserver(new LifecycleCallbackObserver(this));
        bar.getRoot().setVisibility(View.GONE);
    }

    /** The adapter's selection changed: selected of total documents are selected. */
    public final void move(int selected, int total) {
        DocumentListAdapter list = adapter;
        boolean active = list != null ? list.selectionMode : selected > 0;
        if (active == enabled) {
            return;
        }
        enabled = active;
        callback.setEnabled(active);
        bar.getRoot().setVisibility(active ? View.VISIBLE : View.GONE);
        for (Object view : views) {
            ((View) view).setVisibility(active ? View.GONE : View.VISIBLE);
        }
        onModeChanged.invoke(active);
    }
    // The UI kit's log repository role (ProcessorLambda kind 1): the last logged errors and
    // warnings and the overlay state built from them.
    public final Object recentErrors = new java.util.ArrayList();
    public final Object recentWarnings = new java.util.ArrayList();
    public Object state = new LogSummaryState(false, 0, 0, null, null);

    public final void setState(LogSummaryState state) {
        this.state = state;
    }
}
