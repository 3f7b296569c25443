/*
 * Names three journaling options: automatic, truncate and write-ahead logging.
 */
package unnamed;

public enum JournalMode {

    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING,
}
