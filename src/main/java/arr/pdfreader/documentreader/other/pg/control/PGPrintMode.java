/*
 * A frame that holds a single page list filling its whole area, for laying slides out one after
 * another; the list is made with the frame and stays the same object for the frame's life.
 */
package arr.pdfreader.documentreader.other.pg.control;

import android.content.Context;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListView;

/** Slides shown one below another, as a page list. */
public class PGPrintMode extends FrameLayout {
    private final APageListView listView;

    public PGPrintMode(Context context) {
        super(context);
        listView = new APageListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public APageListView getListView() {
        return listView;
    }
}
