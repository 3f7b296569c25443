package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Passes each unit and size line height change to the held view (API 34 TextView.setLineHeight).
 */
public final class AppCompatTextViewSizer extends TextSizerBase {

    public final AppCompatTextView textView;

    public AppCompatTextViewSizer(AppCompatTextView view) {
        super(view);
        this.textView = view;
    }

    @Override
    public final void setSize(int unit, float size) {
        this.textView.setLineHeight(unit, size);
    }
}
