// Stand-in for the Google Mobile Ads SDK's media event call: an event name for the listener
// registered under key. No ad SDK bridge receives media events here, so invoke() tells no one.
package dramerex;

public final class MediaEventCall {
    public final String event;
    public final String key;
    public final Object listener;
    public final Object extra;

    public MediaEventCall(String event, String key, Object listener, Object extra) {
        this.event = event;
        this.key = key;
        this.listener = listener;
        this.extra = extra;
    }

    public void invoke() {
        // No ad SDK runs to receive the event.
    }
}
