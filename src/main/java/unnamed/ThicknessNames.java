package unnamed;

import kr.dogfoot.hwplib.object.docinfo.borderfill.BorderThickness;

/** The names of HWP border thickness codes (MM0_12 for 0.12 mm); hwplib's BorderThickness has them. */
public final class ThicknessNames {
    private ThicknessNames() {
    }

    public static String nameOf(int code) {
        return BorderThickness.valueOf((byte) code).name();
    }
}
