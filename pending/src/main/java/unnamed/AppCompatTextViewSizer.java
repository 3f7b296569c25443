package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Passes each unit and size change to the static AppCompatTextView.m with the held view.
 */
public final class AppCompatTextViewSizer extends TextSizerBase {

    public final AppCompatTextView textView;

    public AppCompatTextViewSizer(AppCompatTextView view) {
        super(view);
        this.textView = view;
    }

    @Override
    public final void setSize(int unit, float size) {
        AppCompatTextView.m(this.textView, unit, size);
    }
}
