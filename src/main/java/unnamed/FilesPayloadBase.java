package unnamed;

/** The value type of a crash report's attached files (FilesPayload is the one kind). */
public abstract class FilesPayloadBase {
}
