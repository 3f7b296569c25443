package unnamed;

import kr.dogfoot.hwplib.object.bodytext.paragraph.text.HWPChar;

/**
 * One character of a paragraph's text: a normal character or a control code. Its kind
 * (1 normal, 2 control char, 3 inline control, 4 extended control) follows from the code, as
 * hwplib's HWPChar.type tells; inline and extended controls take 8 units of the text.
 */
public final class HwpChar {
    public final int code;

    public HwpChar(int code) {
        this.code = code;
    }

    public int type() {
        return HWPChar.type(code).ordinal() + 1;
    }

    public int size() {
        return type() >= 3 ? 8 : 1;
    }
}
