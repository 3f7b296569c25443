/*
 * Holds a thread-safe set of listeners and a volatile reference to one activity that other threads
 * can read.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public volatile ComponentActivity activeListener;
}
