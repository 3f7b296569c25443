package unnamed;

/**
 * How the document camera takes pages; saved by name() as "capture_mode", and its label picked
 * by ordinal: AUTO (shoots when a steady page is found), MANUAL, NO_CROP (keeps the whole frame).
 */
public enum CaptureMode {
    AUTO,
    MANUAL,
    NO_CROP
}
