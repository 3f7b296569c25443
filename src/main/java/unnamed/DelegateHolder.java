package unnamed;

import android.widget.EditText;

/**
 * The emoji helper of an edit text: delegate pairs the view (first) with its EmojiWatcher
 * (second), which is registered on the view.
 */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(EditText editText) {
        ValueHolder pair = new ValueHolder();
        EmojiWatcher watcher = new EmojiWatcher(editText);
        pair.first = editText;
        pair.second = watcher;
        editText.addTextChangedListener(watcher);
        this.delegate = pair;
    }

    public Object get() {
        return this.delegate;
    }
}
