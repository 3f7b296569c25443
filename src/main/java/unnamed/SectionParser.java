package unnamed;

import java.util.ArrayList;

/**
 * Reads the records of a body section. A paragraph header (tag 66) is followed one level deeper
 * by its text (67), char shape positions (68) and control headers (71); a control's records lie
 * deeper still: a table's record (77) and a list header (72) per cell, a section definition's page
 * definition (73), a note's list header, a drawing object's shape component (76) with a text box
 * list header or, for groups, the children's components. Paragraph lists follow their list
 * header. Records the reader does not use are skipped; the section ends at the end of the stream
 * or at a master page's list header, which HwpReader reads.
 */
public final class SectionParser {
    private static final int PARA_HEADER = 66;
    private static final int PARA_TEXT = 67;
    private static final int PARA_CHAR_SHAPE = 68;
    private static final int CTRL_HEADER = 71;
    private static final int LIST_HEADER = 72;
    private static final int PAGE_DEF = 73;
    private static final int SHAPE_COMPONENT = 76;
    private static final int TABLE = 77;

    private SectionParser() {
    }

    public static void read(Section2 section, RecordStream stream) throws Exception {
        stream.advance();
        while (stream.pending && stream.header.tagId != LIST_HEADER) {
            if (stream.header.tagId == PARA_HEADER) {
                readList(section, stream);
            } else {
                stream.advance();
            }
        }
    }

    /** The paragraphs that follow; the last of a list has bit 31 of its character count set. */
    static void readList(ParagraphList2 list, RecordStream stream) throws Exception {
        if (!stream.pending || stream.header.tagId != PARA_HEADER) {
            return;
        }
        int level = stream.header.level;
        while (stream.at(PARA_HEADER, level)) {
            long count = stream.readUInt32();
            list.paragraphs.add(paragraph(stream, level));
            if (Bits.isSet(31, count)) {
                break;
            }
        }
    }

    private static HwpParagraph paragraph(RecordStream stream, int level) throws Exception {
        HwpParagraph paragraph = new HwpParagraph();
        stream.readUInt32();
        paragraph.header.paraShapeId = stream.readUInt16();
        paragraph.header.styleId = stream.readUInt8();
        stream.advance();
        while (stream.pending && stream.header.level > level) {
            if (stream.header.level != level + 1) {
                stream.advance();
                continue;
            }
            switch (stream.header.tagId) {
                case PARA_TEXT:
                    paragraph.text = text(stream);
                    stream.advance();
                    break;
                case PARA_CHAR_SHAPE:
                    paragraph.charShapes = charShapes(stream);
                    stream.advance();
                    break;
                case CTRL_HEADER:
                    paragraph.controls.add(control(stream));
                    break;
                default:
                    stream.advance();
                    break;
            }
        }
        return paragraph;
    }

    // Inline and extended controls take 8 units: the code, then 7 units of control data.
    private static EntryTable text(RecordStream stream) throws Exception {
        EntryTable text = new EntryTable();
        long units = stream.header.size / 2;
        for (long i = 0; i < units; i++) {
            HwpChar ch = new HwpChar(stream.readUInt16());
            text.entries.add(ch);
            if (ch.size() == 8 && i + 7 < units) {
                stream.skip(14);
                i += 7;
            }
        }
        return text;
    }

    private static RecordList charShapes(RecordStream stream) throws Exception {
        RecordList shapes = new RecordList((byte) 0, false);
        shapes.items = new ArrayList();
        for (long i = stream.header.size / 8; i > 0; i--) {
            CharShapePosition position = new CharShapePosition();
            position.position = stream.readUInt32();
            position.shapeId = stream.readUInt32();
            shapes.items.add(position);
        }
        return shapes;
    }

    /** Reads a control header and the records under it; the next record is left read ahead. */
    private static HwpControl control(RecordStream stream) throws Exception {
        int level = stream.header.level;
        long id = stream.readUInt32();
        HwpControl control;
        if (id == ctrlId("tbl ")) {
            control = new TableControl(id);
        } else if (id == ctrlId("secd")) {
            control = new SectionDefControl(id);
        } else if (id == ctrlId("fn  ")) {
            control = new FootnoteControl(id);
        } else if (id == ctrlId("en  ")) {
            control = new EndnoteControl(id);
        } else if (id == ctrlId("gso ")) {
            control = null;
        } else {
            control = new HwpControl(id);
        }
        stream.advance();
        while (stream.pending && stream.header.level > level) {
            int tag = stream.header.tagId;
            if (control instanceof TableControl && tag == TABLE && stream.header.level == level + 1) {
                TableInfo info = new TableInfo();
                stream.readUInt32();
                info.rowCount = stream.readUInt16();
                info.columnCount = stream.readUInt16();
                ((TableControl) control).info = info;
                stream.advance();
            } else if (control instanceof SectionDefControl && tag == PAGE_DEF) {
                ((SectionDefControl) control).pageDef = pageDef(stream);
                stream.advance();
            } else if (tag == SHAPE_COMPONENT && control == null) {
                control = shape(stream);
            } else if (tag == LIST_HEADER && stream.header.level == level + 1) {
                list(control, stream);
            } else {
                stream.advance();
            }
        }
        return control != null ? control : new ShapeControl(id);
    }

    // A list header under a control: a cell, a note's text, a text box, or a caption (skipped).
    private static void list(HwpControl control, RecordStream stream) throws Exception {
        if (control instanceof TableControl && ((TableControl) control).info != null) {
            TableCell2 cell = new TableCell2();
            CellHeader header = cell.header;
            stream.readInt32();
            header.properties.value = stream.readUInt32();
            header.col = stream.readUInt16();
            header.row = stream.readUInt16();
            header.colSpan = stream.readUInt16();
            header.rowSpan = stream.readUInt16();
            header.width = stream.readUInt32();
            header.height = stream.readUInt32();
            stream.skip(8);
            header.borderFillId = stream.readUInt16();
            stream.advance();
            readList(cell.paragraphs, stream);
            ArrayList<TableRow> rows = ((TableControl) control).rows;
            while (rows.size() <= header.row) {
                rows.add(new TableRow());
            }
            rows.get(header.row).cells.add(cell);
            return;
        }
        ParagraphList2 paragraphs;
        if (control instanceof FootnoteControl) {
            paragraphs = ((FootnoteControl) control).paragraphs;
        } else if (control instanceof EndnoteControl) {
            paragraphs = ((EndnoteControl) control).paragraphs;
        } else if (control instanceof ShapeControl && !(control instanceof GroupShape)
                && ((ShapeControl) control).textBox == null) {
            paragraphs = textBox((ShapeControl) control);
        } else {
            paragraphs = new ParagraphList2();
        }
        stream.advance();
        readList(paragraphs, stream);
    }

    private static ParagraphList2 textBox(ShapeControl shape) {
        ParagraphList2 paragraphs = new ParagraphList2();
        shape.textBox = new TextBox();
        shape.textBox.paragraphs = paragraphs;
        return paragraphs;
    }

    /** A shape component: its kind from the object id, then its text box or, for a group, its children. */
    private static ShapeControl shape(RecordStream stream) throws Exception {
        int level = stream.header.level;
        long id = stream.readUInt32();
        ShapeControl shape;
        if (id == ctrlId("$rec")) {
            shape = new RectShape(id);
        } else if (id == ctrlId("$ell")) {
            shape = new EllipseShape2(id);
        } else if (id == ctrlId("$pol")) {
            shape = new PolygonShape2(id);
        } else if (id == ctrlId("$con")) {
            shape = new GroupShape(id);
        } else {
            shape = new ShapeControl(id);
        }
        stream.advance();
        while (stream.pending && stream.header.level > level) {
            if (shape instanceof GroupShape && stream.header.tagId == SHAPE_COMPONENT) {
                ((GroupShape) shape).children.add(shape(stream));
            } else if (stream.header.tagId == LIST_HEADER) {
                list(shape, stream);
            } else {
                stream.advance();
            }
        }
        return shape;
    }

    private static PageDef pageDef(RecordStream stream) throws Exception {
        PageDef def = new PageDef();
        def.width = stream.readUInt32();
        def.height = stream.readUInt32();
        def.leftMargin = stream.readUInt32();
        def.rightMargin = stream.readUInt32();
        def.topMargin = stream.readUInt32();
        def.bottomMargin = stream.readUInt32();
        def.headerMargin = stream.readUInt32();
        def.footerMargin = stream.readUInt32();
        stream.readUInt32();
        def.properties.value = stream.readUInt32();
        return def;
    }

    /** A control id: four ASCII characters, the first in the high byte. */
    private static long ctrlId(String chars) {
        long id = 0;
        for (int i = 0; i < 4; i++) {
            id = id << 8 | chars.charAt(i);
        }
        return id;
    }
}
