package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

/**
 * Merged click listeners that act on an item position, chosen by kind:
 * 0 picks an eraser size on the annotation toolbar (and saves it for the eraser),
 * 2 taps a file-type tab (selects it and tells onTabTapped its category),
 * 4 picks a plan pill on the paywall.
 */
public final class OnClickAction implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final byte kind;

    public OnClickAction(Object target, int position, byte kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AnnotationToolbar) this.target).selectEraserSize(this.position, true);
                return;
            case 2: {
                DoksyTypeTabs tabs = (DoksyTypeTabs) this.target;
                OthersCategory category = ((TabSpec) tabs.tabs.get(this.position)).category;
                tabs.selectTab(category.getKey(), true);
                Transform2 onTabTapped = tabs.getOnTabTapped();
                if (onTabTapped != null) {
                    onTabTapped.invoke(category);
                }
                return;
            }
            default:
                ((PayWallActivity) this.target).selectPlan(this.position);
                return;
        }
    }
}
