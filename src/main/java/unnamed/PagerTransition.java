/*
 * Mutable holder for a pager transition between two view groups and their indexes, with enabled
 * and active flags and no behavior of its own.
 */
package unnamed;

import android.view.ViewGroup;

public final class PagerTransition {
    public boolean enabled;
    public int fromIndex;
    public ViewGroup fromView;
    public boolean active;
    public int toIndex;
    public ViewGroup toView;
}
