// Stand-in for a Google Mobile Ads SDK internal: a callback that takes a text (an ad event's
// message). TextSink, the banner's event callback, receives it and ignores it.
package unnamed;

public interface TextConsumer {
    void accept(String text);
}
