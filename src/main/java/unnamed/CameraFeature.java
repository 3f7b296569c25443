package unnamed;

public enum CameraFeature {
    NONE(0, 1),
    AUTO_FOCUS(1, 1),
    TAKE_PICTURE(2, 1),
    TAKE_PICTURE_SNAPSHOT(3, 1),
    ZOOM(4, 2),
    EXPOSURE_CORRECTION(5, 2),
    FILTER_CONTROL_1(6, 2),
    FILTER_CONTROL_2(7, 2);

    /**
     * Linear search over all constants, returning null for a code with no match, such as 9.
     */
    public static CameraFeature fromCode(int code) {
        for (CameraFeature f : values()) {
            if (f.code == code) return f;
        }
        return null;
    }

    /**
     * Each constant has either 1 or 2 here.
     */
    public final int argCount;
    public final byte code;

    CameraFeature(int code, int argCount) {
        // Narrowed to byte; the codes in use, 0 to 7, fit without change.
        this.code = (byte) code;
        this.argCount = argCount;
    }
}
