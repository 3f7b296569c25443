package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The camera copy's worker thread (cameraview's WorkerHandler): a named HandlerThread and its
 * Handler. getThread shares one live worker per name, so the fallback and engine tasks of one
 * name run in order on the same thread.
 */
public final class TaskLooper {
    private static final ConcurrentHashMap<String, WeakReference<TaskLooper>> CACHE = new ConcurrentHashMap<>();

    public final HandlerThread thread;
    public final Handler handler;

    public TaskLooper(String name) {
        this.thread = new HandlerThread(name);
        this.thread.setDaemon(true);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public static TaskLooper getThread(String name) {
        WeakReference<TaskLooper> ref = CACHE.get(name);
        TaskLooper cached = ref != null ? ref.get() : null;
        if (cached != null && cached.thread.isAlive() && !cached.thread.isInterrupted()) {
            return cached;
        }
        TaskLooper created = new TaskLooper(name);
        CACHE.put(name, new WeakReference<>(created));
        return created;
    }
}
