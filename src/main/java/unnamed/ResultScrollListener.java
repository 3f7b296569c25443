package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

/**
 * The scroll listener ToolResultActivity puts on the split outputs list. Nothing in the tree tells
 * what it did on scroll, so it reacts to nothing.
 */
public final class ResultScrollListener extends RecyclerView.OnScrollListener {
    public final ToolResultActivity activity;

    public ResultScrollListener(ToolResultActivity activity) {
        this.activity = activity;
    }
}
