// Stand-in for Firebase Sessions' subscriber names (the SDKs that can listen to sessions).
package unnamed;

public enum SubscriberName {
    CRASHLYTICS,
    PERFORMANCE
}
