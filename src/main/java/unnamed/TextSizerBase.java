package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of AppCompatTextViewSizer (appcompat's per-API "super caller" of AppCompatTextView): holds
 * the view; below API 34 a unit-and-size line height change is not passed on.
 */
public class TextSizerBase {
    public final AppCompatTextView view;

    public TextSizerBase(AppCompatTextView view) {
        this.view = view;
    }

    /** Does nothing here; AppCompatTextViewSizer passes it to the view. */
    public void setSize(int unit, float size) {
    }
}
