/*
 * Inflates the Tools tab layout and looks up its four required child views by id, returning a
 * binding that holds them. INFLATER wraps the same inflate call as a three-argument function, so
 * generic tab code can build this binding without knowing its type. If any required view is
 * missing, inflation stops with a NullPointerException that names the resource id it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The Tools tab (fragment_doksy_tools): shortcuts to all files, Recent and Favorite, and the tools grid. */
public final class ToolsTabBinding implements ViewBinding {
    /** (inflater, parent, attachToParent) -> binding, as BaseTabFragment inflates its tabs. */
    public static final kotlin.jvm.functions.Function3 INFLATER =
            (inflater, parent, attach) -> inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);

    public final LinearLayout root;
    public final TextView allFilesBtn;
    public final View recentBtn;
    public final View starredBtn;
    public final RecyclerView toolsList;

    public ToolsTabBinding(LinearLayout root, TextView allFilesBtn, View recentBtn, View starredBtn, RecyclerView toolsList) {
        this.root = root;
        this.allFilesBtn = allFilesBtn;
        this.recentBtn = recentBtn;
        this.starredBtn = starredBtn;
        this.toolsList = toolsList;
    }

    /**
     * The lookups run in a fixed order: all files, recent, starred, tools list. id is updated
     * before each lookup, so a failure names the first missing view. For example, if btnRecent is
     * absent, the exception names btnRecent, and rvTools is never looked up.
     */
    public static ToolsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_doksy_tools, parent, attach);
        int id = R.id.btnAllFiles;
        TextView allFiles = (TextView) AppUtils3.findViewInChildren(id, root);
        if (allFiles != null) {
            id = R.id.btnRecent;
            View recent = AppUtils3.findViewInChildren(id, root);
            if (recent != null) {
                id = R.id.btnStarred;
                View starred = AppUtils3.findViewInChildren(id, root);
                if (starred != null) {
                    id = R.id.rvTools;
                    RecyclerView tools = (RecyclerView) AppUtils3.findViewInChildren(id, root);
                    if (tools != null) {
                        // The inflated root is cast to LinearLayout, so the layout's top element
                        // has to be one.
                        return new ToolsTabBinding((LinearLayout) root, allFiles, recent, starred, tools);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; id still holds the id of that
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
