/*
 * Shows one plain text row per ad tracker in the given list, with the tracker's name and its
 * request, load, impression, click and failure counters on three lines.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import java.util.List;

/**
 * Lists the ad trackers on the ad debug screen, one text row per placement with its counters.
 * Kind 0 is that list.
 */
public final class AnalyticsAdapter extends RecyclerView.Adapter<AnalyticsAdapter.Row> {
    public final List trackers;
    public final byte kind;

    public AnalyticsAdapter(List trackers, byte kind) {
        this.trackers = trackers;
        this.kind = kind;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // The 12 dp padding becomes pixels by screen density: at density 2.75 that is (int) 33.0,
        // so 33 px on every side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return new Row(text);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        // The list is raw, so each element must be an AdAnalyticsTracker or the cast throws
        // ClassCastException.
        AdAnalyticsTracker tracker = (AdAnalyticsTracker) this.trackers.get(position);
        ((TextView) holder.itemView).setText(tracker.adName
                + "\nrequests " + tracker.requestCount
                + ", loaded " + tracker.loadedCount
                + ", failed " + tracker.loadFailedCount
                + "\nimpressions " + tracker.impressionCount
                + ", clicks " + tracker.clickCount
                + ", show failed " + tracker.showFailedCount);
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list directly, so trackers added later show only after
        // the adapter is notified.
        return this.trackers.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(TextView itemView) {
            super(itemView);
        }
    }
}
