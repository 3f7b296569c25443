package unnamed;

/** A mutable count shared with a lambda (CountdownTask decrements its pending ticks here). */
public final class ShareData {
    public int value;
}
