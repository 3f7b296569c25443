package unnamed;

import android.view.View;
import android.widget.TextView;

/** A list row that is one TextView (tools section title, language row), by kind of layout. */
public final class TextItemBinding implements ViewBinding {
    public final TextView root;
    public final TextView textView;
    public final byte kind;

    public TextItemBinding(TextView root, TextView textView, byte kind) {
        this.root = root;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
