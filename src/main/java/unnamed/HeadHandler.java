/*
 * Reads the head section of the XML stream into the CopyableSettings held in headInfo. For each
 * recognised child element, startElement creates a fresh container and stores it in the matching
 * headInfo field. It then pushes the handler for that element type with the container as its
 * target, and replays the element start so the new handler sees the attributes. createChild
 * follows the same path but returns the container instead of storing it. Unrecognised names are
 * skipped: createChild returns null and startElement does nothing. headInfo must be set before any
 * element arrives.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class HeadHandler  extends ElementHandler2
{
    public CopyableSettings headInfo;
    
    @Override
    public final CopyableBase2 createChild(final String s, final Attributes attributes) {
        // Each branch builds a fresh container and returns it without touching headInfo. The
        // container is set on the pushed handler before the element start is replayed, so that
        // handler already has its target when it reads the attributes.
        switch (s) {
            default: {
                return null;
            }
            case "hh:refList": {
                final CopyableBase2 b = new ProtoBundle();
                ((RefListHandler)this.parser.pushHandler(ElementType.RefList)).refs = (ProtoBundle)b;
                this.parser.startElement(null, null, s, attributes);
                return b;
            }
            case "hh:metaTag": {
                // The argument 115 is the same one startElement uses for hh:metaTag, so both paths
                // build the same kind of buffer.
                final CopyableBuffer copyableBuffer = new CopyableBuffer(115);
                ((TextOnlyElement)this.parser.pushHandler(ElementType.HasOnlyText)).text = copyableBuffer;
                this.parser.startElement(null, null, s, attributes);
                return copyableBuffer;
            }
            // The label is compared exactly with the element name, so its spelling must stay as
            // the input writes it.
            case "hh:trackchageConfig": {
                final CopyableBase2 b2 = new ExtensionGroup();
                ((TrackChangeElement)this.parser.pushHandler(ElementType.TrackChangeConfig)).trackChangeInfo = (ExtensionGroup)b2;
                this.parser.startElement(null, null, s, attributes);
                return b2;
            }
            case "hh:docOption": {
                final CopyableBase2 b3 = new ContentHolder();
                ((LinkInfoHandler)this.parser.pushHandler(ElementType.DocOption)).linkInfo = (ContentHolder)b3;
                this.parser.startElement(null, null, s, attributes);
                return b3;
            }
            case "hh:compatibleDocument": {
                final CopyableBase2 b4 = new OptionGroup();
                ((CompatibleDocElement)this.parser.pushHandler(ElementType.CompatibleDocument)).compatibleDocInfo = (OptionGroup)b4;
                this.parser.startElement(null, null, s, attributes);
                return b4;
            }
            case "hh:forbiddenWordList": {
                final CopyableBase2 b5 = new ItemList2(108, ForbiddenWord.class);
                ((ForbiddenWordElement)this.parser.pushHandler(ElementType.ForbiddenWordList)).forbiddenWords = (ItemList2)b5;
                this.parser.startElement(null, null, s, attributes);
                return b5;
            }
            case "hh:beginNum": {
                final CopyableBase2 b6 = new PresenceMarker();
                ((BeginNumElement)this.parser.pushHandler(ElementType.BeginNum)).beginNumInfo = (PresenceMarker)b6;
                this.parser.startElement(null, null, s, attributes);
                return b6;
            }
        }
    }
    
    @Override
    public final void setAttribute(final String s, final String s2) {
        // Only version and secCnt go on to touch headInfo; any other attribute name returns at
        // once. Either name needs headInfo to be non-null, since getClass is called on it.
        if (s.equals("version")) {
            this.headInfo.getClass();
        }
        else {
            if (!s.equals("secCnt")) {
                return;
            }
            final CopyableSettings headInfo = this.headInfo;
            // The secCnt text is passed to p60.R before headInfo is reached.
            p60.R(s2);
            headInfo.getClass();
        }
    }
    
    @Override
    public final void startElement(final String s, final Attributes attributes) {
        // Each branch stores a new container in a headInfo field before pushing the handler, so a
        // repeated element replaces the object from its earlier occurrence rather than adding to
        // it; unknown names are ignored.
        switch (s) {
            default: {
                return;
            }
            case "hh:refList": {
                this.headInfo.properties = new ProtoBundle();
                ((RefListHandler)this.parser.pushHandler(ElementType.RefList)).refs = (ProtoBundle) this.headInfo.properties;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
            case "hh:metaTag": {
                this.headInfo.style = new CopyableBuffer(115);
                ((TextOnlyElement)this.parser.pushHandler(ElementType.HasOnlyText)).text = this.headInfo.style;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
            case "hh:trackchageConfig": {
                this.headInfo.extension = new ExtensionGroup();
                ((TrackChangeElement)this.parser.pushHandler(ElementType.TrackChangeConfig)).trackChangeInfo = this.headInfo.extension;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
            case "hh:docOption": {
                this.headInfo.layout = new ContentHolder();
                ((LinkInfoHandler)this.parser.pushHandler(ElementType.DocOption)).linkInfo = this.headInfo.layout;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
            case "hh:compatibleDocument": {
                this.headInfo.options = new OptionGroup();
                ((CompatibleDocElement)this.parser.pushHandler(ElementType.CompatibleDocument)).compatibleDocInfo = this.headInfo.options;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
            case "hh:forbiddenWordList": {
                this.headInfo.forbiddenWords = new ItemList2(108, ForbiddenWord.class);
                ((ForbiddenWordElement)this.parser.pushHandler(ElementType.ForbiddenWordList)).forbiddenWords = this.headInfo.forbiddenWords;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
            case "hh:beginNum": {
                this.headInfo.marker = new PresenceMarker();
                ((BeginNumElement)this.parser.pushHandler(ElementType.BeginNum)).beginNumInfo = this.headInfo.marker;
                this.parser.startElement(null, null, s, attributes);
                return;
            }
        }
    }
    
    @Override
    public final ElementType getElementType() {
        return ElementType.Head;
    }
    
    @Override
    public final ContentHolder2 getResult() {
        // Returns the same object that startElement fills in place, so it holds whatever children
        // have been read so far.
        return headInfo;
    }
}
