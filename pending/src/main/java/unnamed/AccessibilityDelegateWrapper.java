package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * One delegate class for several widgets. kind picks the branch, and target must be the widget
 * type that branch casts to.
 */
public final class AccessibilityDelegateWrapper extends f2 {
    public final byte kind;
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override // unnamed.f2
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 2:
                super.c(view, accessibilityEvent);
                // Reports the button's current checked state on every event it sends.
                accessibilityEvent.setChecked(((CheckableImageButton) obj).e);
                return;
            case 6:
                PreviewPager previewPager = (PreviewPager) obj;
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(PreviewPager.class.getName());
                dm5 adapter = previewPager.f;
                // The pager counts as scrollable only when its adapter has more than one item.
                accessibilityEvent.setScrollable(adapter != null && adapter.c() > 1);
                // Item and index details are set only for event type 4096, a scroll event, and
                // only when an adapter is attached.
                if (accessibilityEvent.getEventType() != 4096 || (adapter = previewPager.f) == null) {
                    return;
                }
                accessibilityEvent.setItemCount(adapter.c());
                // From and to are both the current item, since one page is shown at a time.
                accessibilityEvent.setFromIndex(previewPager.g);
                accessibilityEvent.setToIndex(previewPager.g);
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override // unnamed.f2
    public final void d(View v, b3 info) {
        byte b = this.kind;
        Object obj = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (b) {
            case 0:
                AccessibilityNodeInfo nodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                // Action 1048576 is dismiss. Adding it here is what lets g() handle it for kind 0.
                info.a(1048576);
                nodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo dialogNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, dialogNodeInfo);
                // Dismiss is offered only while l is set on the target. g() checks the same flag,
                // so the two must stay in step.
                if (((BottomSheetDialog) obj).l) {
                    info.a(1048576);
                    dialogNodeInfo.setDismissable(true);
                    return;
                } else {
                    dialogNodeInfo.setDismissable(false);
                    return;
                }
            case 2:
                AccessibilityNodeInfo buttonNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, buttonNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // f controls whether the button is checkable, and e controls whether it is
                // checked. These are separate fields.
                buttonNodeInfo.setCheckable(checkableImageButton.f);
                buttonNodeInfo.setChecked(checkableImageButton.e);
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.a);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int ignored = MaterialButtonToggleGroup.l;
                // Stays -1 when v is not a MaterialButton.
                int position = -1;
                if (v instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // Counts only the earlier children that are MaterialButtons and pass c(index).
                    // Hidden or non-button children do not shift the position.
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        if (materialButtonToggleGroup.getChildAt(childIndex) == v) {
                            position = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.c(childIndex)) {
                            visibleIndex++;
                        }
                    }
                }
                info.k(a3.a(0, 1, position, 1, ((MaterialButton) v).p));
                return;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.a);
                n25 picker = (n25) obj;
                // The hint names the mode the toggle switches to. It is chosen by whether j0 is
                // currently visible.
                info.l(picker.j0.getVisibility() == 0 ? picker.m(R.string.mtrl_picker_toggle_to_year_selection) : picker.m(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            case 5:
                AccessibilityNodeInfo menuItemNodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, menuItemNodeInfo);
                menuItemNodeInfo.setCheckable(((NavigationMenuItemView) obj).y);
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.a);
                info.j(PreviewPager.class.getName());
                PreviewPager previewPager = (PreviewPager) obj;
                dm5 adapter = previewPager.f;
                info.m(adapter != null && adapter.c() > 1);
                // 4096 is scroll forward and 8192 is scroll backward. Each is offered only when
                // the pager can actually move in that direction.
                if (previewPager.canScrollHorizontally(1)) {
                    info.a(4096);
                }
                if (previewPager.canScrollHorizontally(-1)) {
                    info.a(8192);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.f2
    public boolean g(View view, int action, Bundle args) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                if (action != 1048576) {
                    return super.g(view, action, args);
                }
                ((yx6) ((c00) obj)).a(3);
                return true;
            case 1:
                // For kind 1, dismiss is refused unless l is set, matching what d() advertised.
                if (action != 1048576 || !((BottomSheetDialog) obj).l) {
                    return super.g(view, action, args);
                }
                ((BottomSheetDialog) obj).cancel();
                return true;
            case 6:
                PreviewPager previewPager = (PreviewPager) obj;
                // The base delegate gets first chance at the action. Paging is handled only if it
                // declines.
                if (super.g(view, action, args)) {
                    return true;
                }
                if (action != 4096) {
                    if (action != 8192 || !previewPager.canScrollHorizontally(-1)) {
                        return false;
                    }
                    // Steps one page. The canScrollHorizontally check above keeps this from moving
                    // past the first or last page.
                    previewPager.setCurrentItem(previewPager.g - 1);
                    return true;
                } else if (!previewPager.canScrollHorizontally(1)) {
                    return false;
                } else {
                    previewPager.setCurrentItem(previewPager.g + 1);
                    return true;
                }
            default:
                return super.g(view, action, args);
        }
    }
}
