package unnamed;

/** Takes a timing sample (nanoseconds) under a tag; EnumHolder's one records nothing. */
public interface ProcessorBase {
    void record(long nanos, String tag);
}
