package unnamed;

/** The value type of a crash report's device details (DeviceInfo is the one kind). */
public abstract class DeviceBase {
}
