package unnamed;

import java.util.ArrayList;

/**
 * What the DocInfo stream of an HWP file holds, as ListHolder.readDocInfo fills it: document
 * properties, id counts, the face names per language, border fills, character and paragraph
 * shapes, tab definitions, numberings, bullets, styles and a few raw records.
 */
public final class DocumentObjects {
    public final DocumentProperties documentProperties = new DocumentProperties();
    public final IdMappings idMappings = new IdMappings();
    public final ArrayList binData = new ArrayList();
    public final ArrayList hangulFaceNames = new ArrayList();
    public final ArrayList latinFaceNames = new ArrayList();
    public final ArrayList hanjaFaceNames = new ArrayList();
    public final ArrayList japaneseFaceNames = new ArrayList();
    public final ArrayList otherFaceNames = new ArrayList();
    public final ArrayList symbolFaceNames = new ArrayList();
    public final ArrayList userFaceNames = new ArrayList();
    public final ArrayList borderFills = new ArrayList();
    public final ArrayList charShapes = new ArrayList();
    public final ArrayList tabDefs = new ArrayList();
    public final ArrayList numberings = new ArrayList();
    public final ArrayList bullets = new ArrayList();
    public final ArrayList paraShapes = new ArrayList();
    public final ArrayList styles = new ArrayList();
    public final ArrayList memoShapes = new ArrayList();
    public final ArrayList trackChanges = new ArrayList();
    public final ArrayList trackChangeAuthors = new ArrayList();
    /**
     * The same records under the names PageLabelResolver reads (paragraph shapes, styles,
     * numberings, bullets); readDocInfo fills the lists above, nothing fills these yet.
     */
    public final ArrayList<ObjectRecord> objectRecords = new ArrayList<>();
    public final ArrayList<LabelRange> labelRanges = new ArrayList<>();
    public final ArrayList<NumberingTree> numberingTrees = new ArrayList<>();
    public final ArrayList<ObjectString> objectStrings = new ArrayList<>();
    public CompositeHolder docData;
    public CompositeHolder distributeDocData;
    public CompositeHolder trackChange;
    public CompositeHolder forbiddenChars;
}
