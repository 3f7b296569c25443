/*
 * RecyclerView holder that looks up a row's tracker name and details text views once, when it is
 * constructed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class TrackerViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView detailsView;

    public TrackerViewHolder(View view) {
        super(view);
        View nameChild = view.findViewById(R.id.tvTrackerName);
        // getClass makes construction fail with a NullPointerException when the row layout lacks
        // tvTrackerName. The same check is applied to tvTrackerDetails below.
        nameChild.getClass();
        this.nameView = (TextView) nameChild;
        View detailsChild = view.findViewById(R.id.tvTrackerDetails);
        detailsChild.getClass();
        this.detailsView = (TextView) detailsChild;
    }
}
