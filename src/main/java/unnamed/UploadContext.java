package unnamed;

/** What a scheduled upload needs: the queue it is posted to and the clock (a TimeSource). */
public final class UploadContext {
    public Object queue;
    public Object clock;
}
