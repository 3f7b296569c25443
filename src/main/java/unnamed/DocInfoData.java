package unnamed;

import java.util.ArrayList;

/**
 * The DocInfo stream of an HWP file as HwpReader sets it up; HwpParser.readDocInfo fills the
 * section count, id counts, face names, border fills, character and paragraph shapes, and for
 * paragraph heads the numberings (NumberingRecord), bullets (the bullet character) and styles
 * (the paragraph shape id of each). The other lists and records are kept empty: the reader reads
 * none of them.
 */
public final class DocInfoData {
    public DocProperties properties;
    public IdMappings idMappings;
    public ArrayList binDataList;
    public ArrayList hangulFaces;
    public ArrayList englishFaces;
    public ArrayList hanjaFaces;
    public ArrayList japaneseFaces;
    public ArrayList otherFaces;
    public ArrayList symbolFaces;
    public ArrayList userFaces;
    public ArrayList borderFills;
    public ArrayList charShapes;
    public ArrayList tabDefs;
    public ArrayList numberings;
    public ArrayList bullets;
    public ArrayList paraShapes;
    public ArrayList styles;
    public Object documentData;
    public Object distributeData;
    public Object compatibility;
    public ArrayList layoutRecords;
    public Object trackChange;
    public ArrayList trackChanges;
    public ArrayList trackChangeAuthors;
}
