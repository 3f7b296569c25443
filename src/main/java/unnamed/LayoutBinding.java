package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding for several layouts. The slot meanings depend on the constructor used.
 */
public final class LayoutBinding implements ViewBinding {
    // Which layout this binding was created for; selects the root's type.
    public final byte kind;
    public final ViewGroup first;
    public final View second;
    public final View third;
    public final Object fourth;
    public final View fifth;
    // The list of the layouts that have one (kind 0's sub-item list, a filter page's document list).
    public View recycler;

    /**
     * kind 0. The recycler goes into fifth and the copy button into fourth, not in argument order.
     */
    public LayoutBinding(LinearLayout linearLayout, TextView buttonActionItem, TextView buttonBookmark, RecyclerView recyclerSubItem, TextView buttonCopyItem) {
        this.kind = 0;
        this.first = linearLayout;
        this.second = buttonActionItem;
        this.third = buttonBookmark;
        this.fifth = recyclerSubItem;
        this.recycler = recyclerSubItem;
        this.fourth = buttonCopyItem;
    }

    @Override
    public final View getRoot() {
        // The cast must match the root's real type. Kinds 2 and 4 expect FrameLayout, all others
        // LinearLayout, and a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return (LinearLayout) first;
            case 1:
                return (LinearLayout) first;
            case 2:
                return (FrameLayout) first;
            case 3:
                return (LinearLayout) first;
            case 4:
                return (FrameLayout) first;
            case 5:
                return (LinearLayout) first;
            default:
                return (LinearLayout) first;
        }
    }

    /**
     * text lands in second and image in third, swapped against argument order. Kind 3 (a scan
     * page: ivPage, ivRemove, pageCard, tvNumber) is read as card second, number third, page image
     * fourth and remove button fifth.
     */
    public LayoutBinding(ViewGroup root, ImageView image, View extra, View content, TextView text, byte kind) {
        this.kind = kind;
        this.first = root;
        if (kind == 3) {
            this.second = content;
            this.third = text;
            this.fourth = image;
            this.fifth = extra;
            return;
        }
        this.third = image;
        this.fourth = extra;
        this.fifth = content;
        this.second = text;
    }

    /**
     * Fields are stored in argument order.
     */
    public LayoutBinding(ViewGroup root, View secondView, View thirdView, Object fourthView, ViewGroup fifthView, byte kind) {
        this.kind = kind;
        this.first = root;
        this.second = secondView;
        this.third = thirdView;
        this.fourth = fourthView;
        this.fifth = fifthView;
        this.recycler = fifthView instanceof RecyclerView ? fifthView : null;
    }
}
