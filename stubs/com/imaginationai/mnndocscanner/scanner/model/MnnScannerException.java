// Stand-in for the private MNN scanner library's error types (not served by any package).
package com.imaginationai.mnndocscanner.scanner.model;

public abstract class MnnScannerException extends Exception {
    protected MnnScannerException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The model asset could not be read or the native session could not be created. */
    public static final class ModelLoadFailed extends MnnScannerException {
        public ModelLoadFailed(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The native library cannot be loaded on this device. */
    public static final class NativeLibraryUnavailable extends MnnScannerException {
        public NativeLibraryUnavailable(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
