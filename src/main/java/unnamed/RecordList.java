package unnamed;

import java.util.ArrayList;

/** A list of read records: the body's sections, or a paragraph's CharShapePosition entries. */
public final class RecordList {
    /** The release build's merged-class kind and flag; nothing reads them. */
    public final byte kind;
    public final boolean flag;
    public ArrayList items;

    public RecordList(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
