package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Drives the HWPX element readers over one XML part. The current reader gets each start tag: its
 * own (just after it was pushed) as attributes, later ones as children. A child that no reader
 * takes is consumed by an Unreadable reader, so every element has exactly one reader and its end
 * tag pops it.
 */
public class DocumentParser extends DefaultHandler {
    // Makes a new reader for each kind.
    public final HandlerContext handlerFactory;
    public PropertyHandler currentHandler;
    // Set by a part handler for an element it skips whole; cleared at the next end tag with no
    // reader open.
    public boolean skipping;

    public DocumentParser(HandlerContext handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    /** Makes a reader of the given kind current, waiting for its own start tag. */
    public PropertyHandler pushHandler(ElementType type) {
        return push(this.handlerFactory.create(type));
    }

    /** Makes the given reader current, waiting for its own start tag. */
    public PropertyHandler push(PropertyHandler handler) {
        handler.parser = this;
        handler.parent = this.currentHandler;
        handler.active = true;
        handler.attached = true;
        this.currentHandler = handler;
        return handler;
    }

    /** Starts an element that carries no attributes or children of interest (a flag). */
    public void startFlag(String name, Attributes attributes) {
        pushHandler(ElementType.Unreadable);
        startElement(null, null, name, attributes);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        PropertyHandler handler = this.currentHandler;
        if (handler == null) {
            return;
        }
        if (handler.active) {
            handler.active = false;
            for (int i = 0, n = attributes.getLength(); i < n; i++) {
                handler.setAttribute(attributes.getQName(i), attributes.getValue(i));
            }
            return;
        }
        handler.startElement(qName, attributes);
        if (this.currentHandler == handler) {
            // The reader did not open a child reader: the child's subtree is skipped.
            pushHandler(ElementType.Unreadable).active = false;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        PropertyHandler handler = this.currentHandler;
        if (handler == null) {
            this.skipping = false;
            return;
        }
        handler.attached = false;
        this.currentHandler = handler.parent;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        PropertyHandler handler = this.currentHandler;
        if (handler != null && !handler.active) {
            handler.setText(new String(ch, start, length));
        }
    }
}
