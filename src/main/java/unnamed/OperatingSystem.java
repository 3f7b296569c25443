package unnamed;

/** The value type of a crash report's operating system details (OperatingSystemInfo is the one kind). */
public abstract class OperatingSystem {
}
