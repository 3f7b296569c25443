package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Ref;

/** A sort sheet row tapped: it becomes the sheet's choice (saved only on OK) and every row is recoloured. */
public final class SortOptionClickListener implements View.OnClickListener {
    public final Ref.IntRef orderBy;
    public final SortOption option;
    public final Ref.IntRef order;
    public final List<SortOption> options;
    public final int selectedColor;
    public final int color;

    public SortOptionClickListener(Ref.IntRef orderBy, SortOption option, Ref.IntRef order, List<SortOption> options, int selectedColor, int color) {
        this.orderBy = orderBy;
        this.option = option;
        this.order = order;
        this.options = options;
        this.selectedColor = selectedColor;
        this.color = color;
    }

    @Override
    public void onClick(View v) {
        orderBy.element = option.orderBy;
        order.element = option.order;
        updateColors(options, orderBy, order, selectedColor, color);
    }

    /** The row matching the pair gets selectedColor and is marked selected; the others get color. */
    public static void updateColors(List<SortOption> options, Ref.IntRef orderBy, Ref.IntRef order, int selectedColor, int color) {
        for (SortOption o : options) {
            boolean selected = o.orderBy == orderBy.element && o.order == order.element;
            int c = selected ? selectedColor : color;
            o.card.setSelected(selected);
            o.icon.setImageTintList(ColorStateList.valueOf(c));
            o.label.setTextColor(c);
        }
    }
}
