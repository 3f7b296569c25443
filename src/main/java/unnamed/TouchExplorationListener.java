/*
 * Listens for accessibility touch-exploration changes and adjusts the dropdown end icon held by
 * the delegate's target. Equality and hashing follow the delegate, so two wrappers of the same
 * delegate are equal.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener
{
	public final SessionListener delegate;
	
	public TouchExplorationListener(final SessionListener delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof TouchExplorationListener && this.delegate.equals(((TouchExplorationListener)o).delegate));
	}
	
	@Override
	public final int hashCode() {
		return this.delegate.hashCode();
	}
	
	@Override
	public final void onTouchExplorationStateChanged(final boolean b) {
		// delegate.target must be an ExposedDropdownEndIconDelegate, or the cast throws
		// ClassCastException.
		final ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate = (ExposedDropdownEndIconDelegate)this.delegate.target;
		if (exposedDropdownEndIconDelegate.autoCompleteTextView == null) {
			return;
		}
		// Acts only when the text view exists and its input type is 0.
		if (exposedDropdownEndIconDelegate.autoCompleteTextView.getInputType() != 0) {
			return;
		}
		final View iconView = exposedDropdownEndIconDelegate.endIconView;
		int n;
		// While touch exploration is on, the icon is set to IMPORTANT_FOR_ACCESSIBILITY_NO (2);
		// otherwise it is set to YES (1).
		if (b) {
			n = 2;
		}
		else {
			n = 1;
		}
		final WeakHashMap map = TagStore.tags;
		iconView.setImportantForAccessibility(n);
	}
}
