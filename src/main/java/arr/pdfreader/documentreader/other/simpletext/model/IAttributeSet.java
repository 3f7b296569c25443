package arr.pdfreader.documentreader.other.simpletext.model;

/** The formatting attributes of an element, by attribute id (see AttrManage). */
public interface IAttributeSet {
    void setAttribute(short attrID, int value);

    /** The value, or Integer.MIN_VALUE when the attribute is not set. */
    int getAttribute(short attrID);
}
