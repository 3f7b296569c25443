package unnamed;

/** A step of the Java URL request copy that may throw (Cronet's CheckedRunnable). */
public interface UploadCallback {
    void runCallback() throws Exception;
}
