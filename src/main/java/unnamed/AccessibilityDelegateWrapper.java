/*
 * Serves as one AccessibilityDelegateCompat for several widgets, with kind choosing the behavior
 * and target holding the widget cast to match it. In the node-info switch, kinds 0 to 5 handle a
 * transient bottom bar, a bottom sheet dialog, a checkable image button, a toggle button group, a
 * date picker calendar and a navigation menu item, and every other kind a PreviewPager.
 * onInitializeAccessibilityNodeInfo advertises actions that performAccessibilityAction then
 * carries out for kinds 0, 1 and 6, so a change to one switch needs the matching change in the
 * other.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * Chooses the branch in each override; where a branch casts target, a kind that does not match
     * the target's type throws ClassCastException.
     */
    public final byte kind;
    /**
     * Stored as Object because its type depends on kind.
     */
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    /**
     * Only kinds 2 and 6 add to the event; every other kind gets just the base initialization.
     */
    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) obj).isChecked());
                return;
            case 6:
                PreviewPager previewPager = (PreviewPager) obj;
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(PreviewPager.class.getName());
                PagerAdapter adapter = previewPager.getAdapter();
                // Scrollable needs more than one page: no adapter or a count of 1 gives false.
                accessibilityEvent.setScrollable(adapter != null && adapter.getCount() > 1);
                // Type 4096 is TYPE_VIEW_SCROLLED; only such events get item count and indices,
                // and the adapter is fetched again so a null one ends the method here.
                if (accessibilityEvent.getEventType() != 4096 || (adapter = previewPager.getAdapter()) == null) {
                    return;
                }
                accessibilityEvent.setItemCount(adapter.getCount());
                // From and to are both the current item: 5 pages with item 2 showing give count 5,
                // from 2 and to 2.
                accessibilityEvent.setFromIndex(previewPager.getCurrentItem());
                accessibilityEvent.setToIndex(previewPager.getCurrentItem());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
        byte b = this.kind;
        Object obj = this.target;
        // The base state comes from the delegate returned by LibraryInternals.originalDelegate,
        // filled into the unwrapped platform node before each kind adjusts it.
        View.AccessibilityDelegate accessibilityDelegate = LibraryInternals.originalDelegate(this);
        switch (b) {
            // Kind 0 is always dismissable, with no cancelable check unlike kind 1.
            case 0:
                AccessibilityNodeInfo nodeInfo = info.unwrap();
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, nodeInfo);
                // Action 1048576 is dismiss. Adding it here is what lets performAccessibilityAction handle it for kind 0.
                info.addAction(1048576);
                nodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo dialogNodeInfo = info.unwrap();
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, dialogNodeInfo);
                // Dismiss is offered only while the dialog is cancelable. performAccessibilityAction checks the same flag,
                // so the two must stay in step.
                if (LibraryInternals.sheetDialogCancelable((BottomSheetDialog) obj)) {
                    info.addAction(1048576);
                    dialogNodeInfo.setDismissable(true);
                    return;
                } else {
                    dialogNodeInfo.setDismissable(false);
                    return;
                }
            case 2:
                AccessibilityNodeInfo buttonNodeInfo = info.unwrap();
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, buttonNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // isCheckable says whether the button is checkable, and isChecked whether it is
                // checked. These are separate fields.
                buttonNodeInfo.setCheckable(checkableImageButton.isCheckable());
                buttonNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.unwrap());
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int ignored = LibraryInternals.toggleGroupDefStyle();
                // Stays -1 unless v is a MaterialButton found among the group's children; for
                // children [visible button, hidden button, v] only the first is counted, so
                // position is 1.
                int position = -1;
                if (v instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // Counts only the earlier children that are MaterialButtons and are visible.
                    // Hidden or non-button children do not shift the position.
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        if (materialButtonToggleGroup.getChildAt(childIndex) == v) {
                            position = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && LibraryInternals.toggleChildVisible(materialButtonToggleGroup, childIndex)) {
                            visibleIndex++;
                        }
                    }
                }
                // Places the button in a single row: row 0, span 1, column at position, span 1,
                // not a heading, selected when checked.
                info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position, 1, false, ((MaterialButton) v).isChecked()));
                return;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.unwrap());
                MaterialCalendar picker = (MaterialCalendar) obj;
                // The hint names the mode the toggle switches to. It is chosen by whether the day frame is
                // currently visible (the calendar's day frame).
                info.setHintText(LibraryInternals.calendarDayFrame(picker).getVisibility() == 0 ? picker.getString(R.string.mtrl_picker_toggle_to_year_selection) : picker.getString(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            case 5:
                AccessibilityNodeInfo menuItemNodeInfo = info.unwrap();
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, menuItemNodeInfo);
                // Set after the base delegate runs, so this value replaces whatever checkable
                // state it wrote.
                menuItemNodeInfo.setCheckable(LibraryInternals.navItemCheckable((NavigationMenuItemView) obj));
                return;
            // Runs for kind 6 and any kind not listed above, always casting target to
            // PreviewPager.
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.unwrap());
                info.setClassName(PreviewPager.class.getName());
                PreviewPager previewPager = (PreviewPager) obj;
                PagerAdapter adapter = previewPager.getAdapter();
                info.setScrollable(adapter != null && adapter.getCount() > 1);
                // Actions 4096 and 8192 are scroll forward and backward, each added only when the
                // pager can move that way, direction 1 to the right and -1 to the left;
                // performAccessibilityAction repeats these tests.
                if (previewPager.canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                if (previewPager.canScrollHorizontally(-1)) {
                    info.addAction(8192);
                    return;
                }
                return;
        }
    }

    /**
     * Returns true only when the action was handled here or by the base; kinds other than 0, 1 and
     * 6 go straight to the base.
     */
    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle args) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Any action other than dismiss goes to the base; dismiss calls dismiss on the bar
                // without further checks.
                if (action != 1048576) {
                    return super.performAccessibilityAction(view, action, args);
                }
                ((BaseTransientBottomBar) obj).dismiss();
                return true;
            case 1:
                // For kind 1, dismiss is refused unless the dialog is cancelable, matching what onInitializeAccessibilityNodeInfo advertised.
                if (action != 1048576 || !LibraryInternals.sheetDialogCancelable((BottomSheetDialog) obj)) {
                    return super.performAccessibilityAction(view, action, args);
                }
                ((BottomSheetDialog) obj).cancel();
                return true;
            case 6:
                PreviewPager previewPager = (PreviewPager) obj;
                // The base gets the first chance, so if it handles a scroll action the paging
                // below does not run.
                if (super.performAccessibilityAction(view, action, args)) {
                    return true;
                }
                // Forward with item 2 showing moves to item 3 if the pager can scroll right; at
                // the last item that test fails and false is returned without moving; backward
                // mirrors this with -1.
                if (action != 4096) {
                    if (action != 8192 || !previewPager.canScrollHorizontally(-1)) {
                        return false;
                    }
                    previewPager.setCurrentItem(previewPager.getCurrentItem() - 1);
                    return true;
                } else if (!previewPager.canScrollHorizontally(1)) {
                    return false;
                } else {
                    previewPager.setCurrentItem(previewPager.getCurrentItem() + 1);
                    return true;
                }
            default:
                return super.performAccessibilityAction(view, action, args);
        }
    }
}
