package unnamed;

/**
 * The companion object of ValueWrapper2 (a copy of kotlinx's ChannelResult); it holds nothing
 * the copy reads.
 */
public final class ValueWrapper2Companion {
}
