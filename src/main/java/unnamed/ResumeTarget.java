package unnamed;

/**
 * The type of the object SuspendTask.run keeps across a suspension
 * (ResumeContinuation2.savedTarget); nothing more of it is known.
 */
public interface ResumeTarget {
}
