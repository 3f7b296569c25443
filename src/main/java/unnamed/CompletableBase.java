package unnamed;

/** Something a task completes with its value or its exception (CompleterTask, CursorSwapTask kind 14). */
public interface CompletableBase {
    boolean set(Object value);

    boolean setException(Throwable error);
}
