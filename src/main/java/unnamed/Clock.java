package unnamed;

/** A wall or uptime clock of the event transport, in milliseconds. */
public interface Clock {
    long getTime();
}
