package dramerex;

/**
 * A loaded native ad of the ad SDK. No ad is ever loaded here, so no instance exists; the getters
 * are what the native ad views read.
 */
public abstract class ym1 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract unnamed.AdImage getIcon();

    public abstract unnamed.NativeAdProvider getMediaContent();

    public abstract void destroy();
}
