package unnamed;

import java.util.ArrayList;

/** A list of HWP paragraphs (HwpParagraph): a cell's, a note's or a text box's. ParagraphList is the HWPX one. */
public class ParagraphList2 {
    public final ArrayList<HwpParagraph> paragraphs = new ArrayList<>();
}
