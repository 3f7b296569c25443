/*
 * Shows a list of languages with one selected row. onCreateViewHolder inflates each item layout
 * and checks that it has every required view. onBindViewHolder fills the row from the LanguageItem
 * at that position and marks it selected when the position equals selectedPosition.
 * selectedPosition starts at 0, so the first item shows as selected until the field is changed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class LanguageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final ArrayList languages;
    public final PdfViewerCallback listener;
    public int selectedPosition;

    public LanguageAdapter(ArrayList languages, PdfViewerCallback listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) holder;
        itemViewHolder2.getClass();
        LanguageItem item = (LanguageItem) this.languages.get(i);
        boolean selected = i == this.selectedPosition;
        item.getClass();
        LayoutBinding viewDoksyLanguageBinding = itemViewHolder2.binding;
        TextView tvName = (TextView) viewDoksyLanguageBinding.second;
        FrameLayout root = (FrameLayout) viewDoksyLanguageBinding.first;
        ImageView ivFlag = (ImageView) viewDoksyLanguageBinding.third;
        tvName.setText(item.name);
        ivFlag.setImageResource(item.iconRes);
        boolean tinted = item.tinted;
        // Tinted items are drawn unscaled at the center and recoloured with the dark icon colour.
        // Other items are fitted to the view and have their tint cleared, which matters because
        // RecyclerView reuses holders across rows.
        ivFlag.setScaleType(tinted ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
        ivFlag.setImageTintList(tinted ? ColorStateList.valueOf(root.getContext().getColor(R.color.doksy_icon_dark)) : null);
        root.setSelected(selected);
        FrameLayout radioOn = (FrameLayout) viewDoksyLanguageBinding.fourth;
        // Visibility 0 is VISIBLE and 8 is GONE. A selected row shows radioOn and hides the other
        // indicator, and an unselected row does the reverse.
        radioOn.setVisibility(selected ? 0 : 8);
        viewDoksyLanguageBinding.fifth.setVisibility(selected ? 8 : 0);
    }

    @Override // RecyclerView.Adapter
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = R.layout.item_doksy_language;
        View viewInflate = inflater.inflate(layoutRes, parent, false);
        // missingId is advanced before each lookup, so when one fails the error names that view's
        // ID. For example, a layout lacking radioRing reports R.id.radioRing.
        int missingId = R.id.ivFlag;
        ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.ivFlag, viewInflate);
        if (imageView != null) {
            missingId = R.id.radioOn;
            FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.radioOn, viewInflate);
            if (frameLayout != null) {
                missingId = R.id.radioRing;
                View radioRing = AppUtils3.findViewInChildren(R.id.radioRing, viewInflate);
                if (radioRing != null) {
                    missingId = R.id.tvName;
                    TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.tvName, viewInflate);
                    if (textView != null) {
                        LayoutBinding layoutBinding = new LayoutBinding((FrameLayout) viewInflate, imageView, frameLayout, radioRing, textView, (byte) 2);
                        return new ItemViewHolder2(this, layoutBinding);
                    }
                }
            }
        }
        // Null is returned only if fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        return null;
    }
}
