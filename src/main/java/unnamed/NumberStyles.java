package unnamed;

import kr.dogfoot.hwplib.object.docinfo.numbering.ParagraphNumberFormat;

/** The codes of the 17 paragraph number formats (style n is hwplib's ParagraphNumberFormat n - 1). */
public final class NumberStyles {
    private NumberStyles() {
    }

    public static int code(int style) {
        return ParagraphNumberFormat.values()[style - 1].getValue();
    }
}
