/*
 * Fills a horizontal feature strip from a fixed list of premium documents. Each card is a plain
 * TextView built in code, with no layout inflated. Binding sets its background, its top icon and
 * its title from the item at that position.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.PremiumDocs;

import java.util.List;

/**
 * The premium screen's strip of reader features: each card shows the feature's icon above its
 * title on the feature's background. Kind 1 is that strip.
 */
public final class DocsAdapter extends RecyclerView.Adapter<DocsAdapter.Card> {
    public final List<PremiumDocs> docs;
    /**
     * Kept on the adapter; no method shown here reads it.
     */
    public final byte kind;

    public DocsAdapter(List<PremiumDocs> docs, byte kind) {
        this.docs = docs;
        this.kind = kind;
    }

    @Override
    public Card onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView card = new TextView(parent.getContext());
        // Converts dp to pixels: at density 2.0, the padding is 24 px and the icon gap is 12 px.
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        card.setPadding(padding, padding, padding, padding);
        card.setGravity(Gravity.CENTER);
        card.setCompoundDrawablePadding((int) (6 * density));
        return new Card(card);
    }

    @Override
    public void onBindViewHolder(Card holder, int position) {
        PremiumDocs doc = this.docs.get(position);
        TextView card = (TextView) holder.itemView;
        card.setBackgroundResource(doc.getDocBackground());
        // The icon goes in the top slot, so it sits above the text; a 0 in the other slots leaves
        // them empty.
        card.setCompoundDrawablesRelativeWithIntrinsicBounds(0, doc.getDocIcon(), 0, 0);
        card.setText(doc.getDocTitle());
    }

    @Override
    public int getItemCount() {
        // The count follows the list as given, so the list must not change without a notify call.
        return this.docs.size();
    }

    public static final class Card extends RecyclerView.ViewHolder {
        public Card(TextView itemView) {
            super(itemView);
        }
    }
}
