package unnamed;

import android.content.Context;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI kit's text input view: one text watcher (set once) hands every text change to the
 * actions in listeners (each a Function1 of the Editable).
 */
public class FieldView extends AppCompatEditText {
    public TextWatcher watcher;
    public final List<kotlin.jvm.functions.Function1> listeners = new ArrayList<>();

    public FieldView(Context context) {
        super(context);
    }
}
