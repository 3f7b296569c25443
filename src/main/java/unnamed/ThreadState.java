package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The thread-context elements installed for one coroutine step, with the values they replaced,
 * so they can be restored in reverse order.
 */
public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadState(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadContextElement[count];
    }

    public void restore(CoroutineContext context) {
        for (int i = this.elements.length - 1; i >= 0; i--) {
            ThreadContextElement element = this.elements[i];
            if (element != null) {
                element.restoreThreadContext(context, this.values[i]);
            }
        }
    }
}
