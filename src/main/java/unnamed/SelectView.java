package unnamed;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** The select element's view: shows the picked option; the updater (String -> Unit) hears about new picks. */
public class SelectView extends TextView {
    public Function1 valueUpdater;

    public SelectView(Context context) {
        super(context);
    }

    public void setValueUpdater(Function1 valueUpdater) {
        this.valueUpdater = valueUpdater;
    }
}
