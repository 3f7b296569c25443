/*
 * Turns the SAX-style callbacks of a text-run element into paragraph content. startElement and
 * setText append nodes or text to the ParagraphContext, setAttribute records the character
 * property reference on it, and getResult returns that same context. Each inline element either
 * raises a flag through parser.startFlag, or pushes a dedicated handler onto the parser, which is
 * usually given the node, and replays the start event. createChild builds the same nodes but
 * returns them to the caller instead of attaching them.
 */
package unnamed;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Handles a text run inside a paragraph. Inline elements become nodes in
 * paragraphContext.children. Plain text is held in text until the first inline child
 * appears.
 */
public final class TextElementHandler extends ElementHandler2 {
    /**
     * Shared target of every callback; nothing in this handler assigns it, so it must be set
     * before the first event arrives.
     */
    public ParagraphContext paragraphContext;

    @Override
    public final void startElement(String localName, Attributes attributes) {
        // namespace and prefix are always null, so the parser's startElement receives only the
        // local name and the attributes.
        final String namespace = null;
        final String prefix = null;
        // A local name that matches no case falls through without flushing text, adding a node or
        // calling the parser.
        switch (localName) {
            case "hp:fwSpace": {
                ParagraphContext ctx = paragraphContext;
                // Every case calls flushPendingText before adding its node, which keeps text held
                // so far ahead of the node in order.
                ctx.flushPendingText();
                FwSpaceNode node = new FwSpaceNode();
                ctx.children.add(node);
                // fwSpace, nbSpace, markpenEnd, hyphen and lineBreak have no handler of their own;
                // parser.startFlag receives only the name and the attributes.
                parser.startFlag(localName, attributes);
                break;
            }
            case "hp:nbSpace": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                // A non-breaking space becomes a PrototypeItem node.
                PrototypeItem node = new PrototypeItem();
                ctx.children.add(node);
                parser.startFlag(localName, attributes);
                break;
            }
            case "hp:tab": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                TabNode node = new TabNode();
                ctx.children.add(node);
                // Elements with content of their own push a typed handler, give it the node, then
                // replay the start event through parser.startElement with the same name and
                // attributes.
                TabHolder holder = (TabHolder) parser.pushHandler(ElementType.Tab);
                holder.node = node;
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:insertBegin": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                InsertBeginNode node = new InsertBeginNode();
                ctx.children.add(node);
                // insertBegin, insertEnd, deleteBegin and deleteEnd all use the TrackChangeTag
                // handler; only the node class differs, and deleteEnd uses CloneableSnapshot.
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = node;
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:insertEnd": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                InsertEndNode node = new InsertEndNode();
                ctx.children.add(node);
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = node;
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:deleteBegin": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                DeleteBeginNode node = new DeleteBeginNode();
                ctx.children.add(node);
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = node;
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:deleteEnd": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                CloneableSnapshot node = new CloneableSnapshot();
                ctx.children.add(node);
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = node;
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:markpenBegin": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                MarkpenBeginNode node = new MarkpenBeginNode();
                ctx.children.add(node);
                MarkpenBeginHolder holder = (MarkpenBeginHolder) parser.pushHandler(ElementType.MarkpenBegin);
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:markpenEnd": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                MarkpenEndNode node = new MarkpenEndNode();
                ctx.children.add(node);
                // markpenEnd only raises a flag, while markpenBegin pushes a handler.
                parser.startFlag(localName, attributes);
                break;
            }
            case "hp:titleMark": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                TitleMarkNode node = new TitleMarkNode();
                ctx.children.add(node);
                // titleMark follows the same pattern as tab, with a TitleMark handler.
                TitleMarkHolder holder = (TitleMarkHolder) parser.pushHandler(ElementType.TitleMark);
                holder.node = node;
                parser.startElement(namespace, prefix, localName, attributes);
                break;
            }
            case "hp:hyphen": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                HyphenNode node = new HyphenNode();
                ctx.children.add(node);
                parser.startFlag(localName, attributes);
                break;
            }
            case "hp:lineBreak": {
                ParagraphContext ctx = paragraphContext;
                ctx.flushPendingText();
                // A line break is represented by an EmptyState node.
                EmptyState node = new EmptyState();
                ctx.children.add(node);
                parser.startFlag(localName, attributes);
                break;
            }
        }
    }

    @Override
    public final void setAttribute(String localName, String value) {
        // Only charPrIDRef is kept, and it is stored on the paragraph context rather than on a
        // node; a repeated value overwrites the earlier one, and all other attributes are ignored.
        switch (localName) {
            case "charPrIDRef":
                paragraphContext.charPrIdRef = value;
                break;
        }
    }

    @Override
    public final void setText(String text) {
        ParagraphContext ctx = paragraphContext;
        ArrayList children = ctx.children;
        // Once inline children exist, every text chunk becomes its own node
        if (children != null && children.size() > 0) {
            ArrayList containerList = ctx.children;
            CopyableState7 text1 = new CopyableState7();
            text1.name = text;
            containerList.add(text1);
        } else if (ctx.text == null) {
            ctx.text = text;
        } else {
            ctx.flushPendingText();
            ArrayList containerList = ctx.children;
            CopyableState7 text1 = new CopyableState7();
            text1.name = text;
            containerList.add(text1);
        }
    }

    @Override
    public final ElementType getElementType() {
        // Reports ElementType.T for this handler; the other ElementType values used here are
        // passed to pushHandler for nested elements.
        return ElementType.T;
    }

    @Override
    public final CopyableBase2 createChild(String localName, Attributes attributes) {
        final String namespace = null;
        final String prefix = null;
        CopyableBase2 messageContainer = null;
        switch (localName) {
            // The default label comes first but matches only names absent from every case, which
            // leaves messageContainer null.
            default: {
                break;
            }
            case "hp:fwSpace": {
                FwSpaceNode fwSpaceNode = new FwSpaceNode();
                // Flag-only elements are still returned here as new nodes, with the flag raised
                // the same way as in startElement.
                parser.startFlag(localName, attributes);
                messageContainer = fwSpaceNode;
                break;
            }
            case "hp:nbSpace": {
                PrototypeItem prototypeItem = new PrototypeItem();
                parser.startFlag(localName, attributes);
                messageContainer = prototypeItem;
                break;
            }
            case "hp:tab": {
                TabNode tabNode = new TabNode();
                TabHolder holder = (TabHolder) parser.pushHandler(ElementType.Tab);
                holder.node = tabNode;
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = tabNode;
                break;
            }
            case "hp:insertBegin": {
                InsertBeginNode holder = new InsertBeginNode();
                TrackChangeHolder holder1 = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder1.node = holder;
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = holder;
                break;
            }
            case "hp:insertEnd": {
                InsertEndNode startHandler = new InsertEndNode();
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = startHandler;
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:deleteBegin": {
                DeleteBeginNode startHandler = new DeleteBeginNode();
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = startHandler;
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:deleteEnd": {
                CloneableSnapshot startHandler = new CloneableSnapshot();
                TrackChangeHolder holder = (TrackChangeHolder) parser.pushHandler(ElementType.TrackChangeTag);
                holder.node = startHandler;
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:markpenBegin": {
                MarkpenBeginNode startHandler = new MarkpenBeginNode();
                MarkpenBeginHolder holder = (MarkpenBeginHolder) parser.pushHandler(ElementType.MarkpenBegin);
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:markpenEnd": {
                MarkpenEndNode startHandler = new MarkpenEndNode();
                parser.startFlag(localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:titleMark": {
                TitleMarkNode startHandler = new TitleMarkNode();
                TitleMarkHolder holder = (TitleMarkHolder) parser.pushHandler(ElementType.TitleMark);
                holder.node = startHandler;
                parser.startElement(namespace, prefix, localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:hyphen": {
                HyphenNode startHandler = new HyphenNode();
                parser.startFlag(localName, attributes);
                messageContainer = startHandler;
                break;
            }
            case "hp:lineBreak": {
                EmptyState startHandler = new EmptyState();
                parser.startFlag(localName, attributes);
                messageContainer = startHandler;
                break;
            }
        }
        return messageContainer;
    }

    @Override
    public final ContentHolder2 getResult() {
        // Returns the paragraph context itself, so the result reflects every node and piece of
        // text appended to it so far.
        return paragraphContext;
    }
}
