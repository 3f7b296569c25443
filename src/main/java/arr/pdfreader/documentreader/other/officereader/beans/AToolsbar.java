package arr.pdfreader.documentreader.other.officereader.beans;

import android.content.Context;
import android.widget.LinearLayout;

/** A tool bar the engine may put into the office view; the viewer disposes it before removal. */
public class AToolsbar extends LinearLayout {
    public AToolsbar(Context context) {
        super(context);
    }

    public void dispose() {
        removeAllViews();
    }
}
