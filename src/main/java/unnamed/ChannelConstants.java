package unnamed;

/** kotlinx channel constants the flow helpers read (DivAdUtils.withChannelBuffer). */
public final class ChannelConstants {
    /** Channel.BUFFERED's capacity: the kotlinx.coroutines.channels.defaultBuffer property, 64 by default. */
    public static final int DEFAULT_BUFFER = kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private ChannelConstants() {
    }
}
