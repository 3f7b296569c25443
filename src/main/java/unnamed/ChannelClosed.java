package unnamed;

/** The result of sending to a closed channel; cause is why it closed (null when closed normally). */
public final class ChannelClosed {
    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }
}
