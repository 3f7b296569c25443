package unnamed;

import java.util.ArrayList;

import kr.dogfoot.hwplib.object.docinfo.numbering.ParagraphNumberFormat;
import kr.dogfoot.hwplib.tool.textextractor.paraHead.ParaHeadNumber;

/**
 * Heads of HWP paragraphs for HwpReader, as PageLabelResolver makes them on the other model copy:
 * a paragraph shape's head kind (bits 23-24: outline, numbering, bullet) and level (bits 25-27)
 * pick a numbering or bullet of DocInfo. Outline heads count per section (the reader gives each
 * section new counters); numbering heads count through the document. Numbers are written in the
 * level's format with hwplib's ParaHeadNumber.
 */
public final class HeadingNumbering {
    public final HwpFileData document;
    /** The outline counters of the current section. */
    public CounterState counters;
    private final CounterState numberingCounters = new CounterState((byte) 8);

    public HeadingNumbering(HwpFileData document) {
        this.document = document;
    }

    /** The section's definition holds nothing the heads need: outline heads follow the paragraph style. */
    public static void reset(Section2 section) {
    }

    public String headingFor(HwpParagraph paragraph) {
        DocInfoData info = document.docInfo;
        ArrayList shapes = info.paraShapes;
        ParaShapeRecord shape = (ParaShapeRecord) shapes.get(paragraph.header.paraShapeId);
        int level = Bits.range(25, 27, shape.properties.value);
        switch (Bits.range(23, 24, shape.properties.value)) {
            case 1: {
                // the outline numbering is the one the paragraph style's shape names, counted from 0
                int styleShape = (Integer) info.styles.get(paragraph.header.styleId);
                int outline = ((ParaShapeRecord) shapes.get(styleShape)).headId;
                return number(counters, outline, outline, level);
            }
            case 2:
                return number(numberingCounters, shape.headId - 1, shape.headId, level);
            case 3:
                return shape.headId > 0 ? (String) info.bullets.get(shape.headId - 1) : "\u25CF";
            default:
                return null;
        }
    }

    // A new numbering restarts at its start number; the same one moves on at this level.
    private String number(CounterState state, int index, int headId, int level) {
        if (state == null) {
            return null;
        }
        NumberingRecord numbering = (NumberingRecord) document.docInfo.numberings.get(index);
        int[] counts = (int[]) state.counts;
        if (state.sectionId != headId) {
            for (int i = 0; i < counts.length; i++) {
                counts[i] = level >= i ? (int) numbering.startNumbers[i] : 0;
            }
            state.sectionId = headId;
        } else {
            state.updateCounters(level);
        }
        String text = numbering.formats[level];
        ParagraphNumberFormat format = ParagraphNumberFormat.valueOf(
                (byte) Bits.range(5, 9, numbering.properties[level]));
        // from ^10 down, so that ^1 does not take the start of ^10
        for (int i = counts.length - 1; i >= 0; i--) {
            text = text.replace("^" + (i + 1), ParaHeadNumber.toString(counts[i], format));
        }
        return text;
    }
}
