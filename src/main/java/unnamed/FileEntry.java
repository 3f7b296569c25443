package unnamed;

/**
 * The AutoValue base of a file in the crash report's files payload; FileEntryValue is its value
 * class, whose fields FileEntryEncoder reads.
 */
public abstract class FileEntry {
}
