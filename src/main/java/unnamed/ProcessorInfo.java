package unnamed;

/**
 * Reads the JVM's available processor count once, at class initialization, and keeps it in a
 * constant.
 */
public abstract class ProcessorInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
