package unnamed;

import java.util.ArrayList;

/** Collects the UI kit's errors for one screen and tells its observers when they change. */
public final class ErrorCollector {
    public final ArrayList errors = new ArrayList();
    /** Runnables told after each change. */
    public final ArrayList observers = new ArrayList();

    public void logError(Throwable error) {
        this.errors.add(error);
        notifyErrors();
    }

    public void notifyErrors() {
        for (Object observer : new ArrayList(this.observers)) {
            ((Runnable) observer).run();
        }
    }
}
