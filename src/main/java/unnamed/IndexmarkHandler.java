/*
 * Reads the "hp:firstKey" and "hp:secondKey" children of an index mark element. startElement
 * stores each key in keyHandler and replaces any earlier one. createChild returns a fresh buffer
 * for the same two tags and null for any other tag. Other tags are ignored, and getResult always
 * returns null.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class IndexmarkHandler extends ElementHandler2 {

    public IndexMarkData keyHandler;

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override
    public final void startElement(final String tagName, final Attributes atts) {
        switch (tagName) {
            case "hp:firstKey":
                // keyHandler must be set before this point, or this line throws
                // NullPointerException.
                keyHandler.firstKey = new CopyableBuffer(159);
                readChild(keyHandler.firstKey, tagName, atts);
                break;
            case "hp:secondKey":
                keyHandler.secondKey = new CopyableBuffer(160);
                readChild(keyHandler.secondKey, tagName, atts);
                break;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Indexmark;
    }

    @Override
    public final CopyableBase2 createChild(final String tagName, final Attributes atts) {
        switch (tagName) {
            case "hp:firstKey":
                CopyableBuffer firstKey = new CopyableBuffer(159);
                readChild(firstKey, tagName, atts);
                return firstKey;
            case "hp:secondKey":
                CopyableBuffer secondKey = new CopyableBuffer(160);
                readChild(secondKey, tagName, atts);
                return secondKey;
        }
        return null;
    }

}
