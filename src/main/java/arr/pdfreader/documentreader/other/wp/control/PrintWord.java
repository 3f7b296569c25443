package arr.pdfreader.documentreader.other.wp.control;

import android.content.Context;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListView;

/** The page-by-page layout of a Word view: the list of its pages. */
public class PrintWord extends FrameLayout {
    private final APageListView listView;

    public PrintWord(Context context) {
        super(context);
        listView = new APageListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public APageListView getListView() {
        return listView;
    }
}
