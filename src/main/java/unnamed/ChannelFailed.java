package unnamed;

/** The result of a send the channel could not take (it is full). */
public final class ChannelFailed {
}
