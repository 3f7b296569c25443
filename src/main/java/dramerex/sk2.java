package dramerex;

/**
 * A loaded rewarded ad of the ad SDK. No ad is ever loaded here, so no instance exists; d is the
 * SDK's loader entry touched before a load request.
 */
public abstract class sk2 {
    public static final Object d = new Object();

    public abstract void setAdEventCallback(Object callback);
}
