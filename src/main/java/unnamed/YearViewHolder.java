package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One row of the year list (YearAdapter): the year's text. */
public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public YearViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
