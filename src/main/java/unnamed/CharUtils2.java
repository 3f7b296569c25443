package unnamed;

/**
 * The clock role the release build merged under CharUtils' name (CharUtils is now the equality
 * helper): ClockHolder keeps one in its clock field.
 */
public interface CharUtils2 {
    /** Time since boot, in nanoseconds. */
    long elapsedRealtimeNanos();
}
