package unnamed;

import android.app.Activity;

/** A language row's text takes its colour from the list's cycle of colours (run while the activity lives). */
public final class LanguageRowTint implements Transform2 {
    public final DoksyListAdapter adapter;
    public final UpdateViewHolder holder;
    public final int color;

    public LanguageRowTint(DoksyListAdapter adapter, UpdateViewHolder holder, int color) {
        this.adapter = adapter;
        this.holder = holder;
        this.color = color;
    }

    @Override
    public final Object invoke(Object activity) {
        holder.binding.textView.setTextColor(color);
        return kotlin.Unit.INSTANCE;
    }
}
