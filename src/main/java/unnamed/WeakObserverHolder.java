/*
 * On construction, creates a HolderObserver bound to this holder and adds it to the attachable
 * view's observer list while holding the view's lock.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObserverHolder
{
    /**
     * Static, so one reference is shared by every holder.
     */
    public static WeakReference instanceRef;
    public final HolderObserver observer;
    public Object value;
    public boolean attached;
    
    public WeakObserverHolder(final AttachableView attachableView, final Registry registry) {
        attachableView.getClass();
        this.observer = new HolderObserver(this);
        synchronized (attachableView.lock) {
            attachableView.observers.add(this.observer);
        }
    }
}
