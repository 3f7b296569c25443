package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** The UI kit's text element view: a text view the text binders style (TextStyleBinder). */
public class TextViewWithStyle extends AppCompatTextView {
    public TextViewWithStyle(Context context) {
        super(context);
    }
}
