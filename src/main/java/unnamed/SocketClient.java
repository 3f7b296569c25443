package unnamed;

/**
 * The network client DpInstanceProvider hands to what it builds (AutoScrollHolder kind 24). No
 * code in the app calls a member of it, so it carries nothing.
 */
public final class SocketClient {
}
