package unnamed;

import java.util.ArrayList;

/**
 * Opens the streams of an HWP compound file (fileSystem, and storage: the storage whose streams
 * are opened) and reads the DocInfo records the reader uses: the section count, the id counts,
 * face names, border fills, character and paragraph shapes, and for paragraph heads the
 * numberings, bullets and styles. Other records are skipped.
 */
public final class HwpParser {
    public CompoundFileSystem fileSystem;
    public DirectoryNode storage;

    public RecordStream openStream(String name, boolean compressed, VersionNumber version) throws Exception {
        FileSystemEntry entry = storage.getEntry(name);
        if (!(entry instanceof DocumentNode)) {
            throw new Exception("this is not stream.");
        }
        return RecordStream.open((DocumentNode) entry, compressed, false, version);
    }

    public void readDocInfo(DocInfoData info, RecordStream stream) throws Exception {
        while (stream.advance()) {
            switch (stream.header.tagId) {
                case 16:
                    info.properties.sectionCount = stream.readUInt16();
                    break;
                case 17: {
                    // binary data, then the face names per language; the rest is not used
                    IdMappings ids = info.idMappings;
                    stream.readInt32();
                    ids.hangulFontCount = stream.readInt32();
                    ids.latinFontCount = stream.readInt32();
                    ids.hanjaFontCount = stream.readInt32();
                    ids.japaneseFontCount = stream.readInt32();
                    ids.otherFontCount = stream.readInt32();
                    ids.symbolFontCount = stream.readInt32();
                    ids.userFontCount = stream.readInt32();
                    break;
                }
                case 19:
                    addFace(info, stream);
                    break;
                case 20:
                    info.borderFills.add(borderFill(stream));
                    break;
                case 21:
                    info.charShapes.add(charShape(stream));
                    break;
                case 23:
                    info.numberings.add(numbering(stream));
                    break;
                case 24:
                    // property, two widths and a char shape id, then the bullet character
                    stream.skip(12);
                    info.bullets.add(String.valueOf((char) stream.readUInt16()));
                    break;
                case 25:
                    info.paraShapes.add(paraShape(stream));
                    break;
                case 26:
                    // the names, property, next style and language, then the paragraph shape id
                    stream.readString();
                    stream.readString();
                    stream.skip(4);
                    info.styles.add(stream.readUInt16());
                    break;
                default:
                    break;
            }
        }
    }

    // Face names come language by language, as many of each as the id mappings count.
    private static void addFace(DocInfoData info, RecordStream stream) throws Exception {
        FaceName face = new FaceName();
        face.property.value = (short) stream.readUInt8();
        face.name = stream.readString();
        IdMappings ids = info.idMappings;
        ArrayList[] lists = {info.hangulFaces, info.englishFaces, info.hanjaFaces, info.japaneseFaces,
                info.otherFaces, info.symbolFaces, info.userFaces};
        int[] counts = {ids.hangulFontCount, ids.latinFontCount, ids.hanjaFontCount, ids.japaneseFontCount,
                ids.otherFontCount, ids.symbolFontCount, ids.userFontCount};
        for (int i = 0; i < lists.length; i++) {
            if (lists[i].size() < counts[i]) {
                lists[i].add(face);
                return;
            }
        }
        throw new Exception("Count of FaceName is greater than ID Mappings");
    }

    private static BorderFill2 borderFill(RecordStream stream) throws Exception {
        BorderFill2 fill = new BorderFill2();
        stream.readUInt16();
        fill.leftBorder = borderLine(stream);
        fill.rightBorder = borderLine(stream);
        fill.topBorder = borderLine(stream);
        fill.bottomBorder = borderLine(stream);
        borderLine(stream);
        fill.fill = new FillInfo();
        fill.fill.type.value = stream.readUInt32();
        if (Bits.isSet(0, fill.fill.type.value)) {
            PatternFill pattern = new PatternFill();
            pattern.backColor.value = stream.readUInt32();
            fill.fill.pattern = pattern;
        }
        return fill;
    }

    private static BorderLine borderLine(RecordStream stream) throws Exception {
        BorderLine line = new BorderLine();
        line.type = stream.readUInt8();
        line.thickness = stream.readUInt8();
        line.color.value = stream.readUInt32();
        return line;
    }

    private static CharShapeRecord charShape(RecordStream stream) throws Exception {
        CharShapeRecord shape = new CharShapeRecord();
        int[] faceIds = new int[7];
        for (int i = 0; i < 7; i++) {
            faceIds[i] = stream.readUInt16();
        }
        shape.faceIds.ids = faceIds;
        // ratios, spacings, relative sizes and offsets: seven bytes each
        stream.skip(28);
        shape.baseSize = stream.readInt32();
        shape.properties.value = stream.readUInt32();
        stream.skip(2);
        shape.textColor.value = stream.readUInt32();
        return shape;
    }

    // Levels 1 to 7, then the numbering's start number and, from 5.0.2.5, each level's.
    private static NumberingRecord numbering(RecordStream stream) throws Exception {
        NumberingRecord numbering = new NumberingRecord();
        for (int i = 0; i < 7; i++) {
            numbering.properties[i] = stream.readUInt32();
            stream.skip(8);
            numbering.formats[i] = stream.readString();
        }
        long start = stream.readUInt16();
        boolean perLevel = !stream.isRecordEnd() && stream.version.isVersionAtLeast(2, 5);
        for (int i = 0; i < 7; i++) {
            numbering.startNumbers[i] = perLevel ? stream.readUInt32() : start;
        }
        return numbering;
    }

    private static ParaShapeRecord paraShape(RecordStream stream) throws Exception {
        ParaShapeRecord shape = new ParaShapeRecord();
        shape.properties.value = stream.readUInt32();
        shape.leftMargin = stream.readInt32();
        shape.rightMargin = stream.readInt32();
        shape.indent = stream.readInt32();
        shape.spaceBefore = stream.readInt32();
        shape.spaceAfter = stream.readInt32();
        shape.lineSpacing = stream.readInt32();
        stream.readUInt16();
        shape.headId = stream.readUInt16();
        // border fill id and spacings, then from 5.0.1.7 a second and from 5.0.2.5 a third
        // property word and the line spacing that replaces the first
        stream.skip(10);
        if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(1, 7)) {
            stream.readUInt32();
        }
        if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(2, 5)) {
            stream.readUInt32();
            shape.lineSpacing2 = stream.readUInt32();
        }
        return shape;
    }
}
