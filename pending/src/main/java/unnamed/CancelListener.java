package unnamed;

/**
 * A suspended channel waiter (kotlinx.coroutines' Waiter): told which segment and slot to clear
 * when its coroutine is cancelled.
 */
public interface CancelListener {
    void onCancellation(CancelCause cause, int index);
}
