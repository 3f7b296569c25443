package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** One slide of the paywall's feature carousel (item_gopro_slide): its art and its title. */
public final class GoProSlideViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView textView;

    public GoProSlideViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.ivSlideArt);
        textView = itemView.findViewById(R.id.tvSlideTitle);
    }
}
