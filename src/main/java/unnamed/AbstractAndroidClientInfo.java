package unnamed;

/** The value type of the Android client's device details (AndroidClientInfo is the one kind). */
public abstract class AbstractAndroidClientInfo {
}
