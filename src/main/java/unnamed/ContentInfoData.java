/*
 * Turns a parsed ASN.1 element into a CMS ContentInfo: a sequence of one or two items, holding an
 * object identifier and optionally an explicit [0] tag whose base object becomes the content.
 */
package unnamed;

/**
 * A CMS ContentInfo: the content type and the explicitly tagged [0] content.
 */
public final class ContentInfoData {
    public ObjectIdNode contentType;
    public ContentEncodable content;

    public static ContentInfoData getInstance(Asn1Element element) {
        if (!(element instanceof SequenceNode)) {
            throw new IllegalArgumentException("Bad object for ContentInfo: " + element);
        }
        SequenceNode sequence = (SequenceNode) element;
        if (sequence.elements.isEmpty() || sequence.elements.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.elements.size());
        }
        ContentInfoData info = new ContentInfoData();
        info.contentType = ObjectIdNode.from(sequence.elementAt(0));
        if (sequence.elements.size() > 1) {
            // A second item that isn't tagged fails this cast; a tag with another number or
            // implicit tagging is rejected below.
            TaggedNode tagged = (TaggedNode) sequence.elementAt(1);
            if (!tagged.explicit || tagged.tagNo != 0) {
                throw new IllegalArgumentException("Bad tag for 'content'");
            }
            info.content = tagged.baseObject();
        }
        return info;
    }
}
