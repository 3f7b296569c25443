package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

/**
 * The bundled copy of ViewCompat's static helpers (per-view tag map, accessibility actions,
 * tooltips, attribute inspection), handed on to androidx's ViewCompat where the types allow.
 */
public final class TagStore {
    /** Per-view state kept weakly by view; callers reach the same map under these names. */
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap viewMap = tags;
    public static final WeakHashMap viewTags = tags;
    public static final WeakHashMap registry = tags;
    public static final WeakHashMap a = tags;

    private TagStore() {
    }

    /** Puts the command on the view under the action's id, replacing any earlier one. */
    public static void replaceAction(View view, AccessibilityActionRef action, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(action.actionId, null), null, command);
    }

    public static void removeAction(int actionId, View view) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** Tells accessibility services that the view's state (of the given change types) changed. */
    public static void notifyStateChanged(int changeTypes, View view) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }

    /** Hands pasted or dropped content to the view's receiver; returns what it did not take. */
    public static androidx.core.view.ContentInfoCompat receiveContent(View view,
                                                                       androidx.core.view.ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static void setTooltipText(View view, CharSequence text) {
        ViewCompat.setTooltipText(view, text);
    }

    /** Keeps the styled attributes for the layout inspector (API 29+). */
    public static void saveAttributes2(View view, Context context, int[] styleable, AttributeSet attrs,
                                       TypedArray array, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, 0);
    }
}
