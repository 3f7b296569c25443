package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads one HWPX element into its model object. The parser pushes a reader when a parent meets
 * the element, replays the start tag so the reader gets the element's attributes, then hands it
 * the element's children and text until the end tag pops it.
 */
public abstract class PropertyHandler {
    // The parser driving this reader.
    public DocumentParser parser;
    // The reader that was current when this one was pushed; it is current again after the end tag.
    public PropertyHandler parent;
    // Set on push: the next start tag is this reader's own element, not a child.
    public boolean active;
    // Set while the reader is on the parser's stack.
    public boolean attached;

    public abstract ElementType getElementType();

    /** One attribute of the reader's own element. */
    public void setAttribute(String name, String value) {
    }

    /** A child element; the reader pushes the child's reader or ignores it. */
    public void startElement(String name, Attributes attributes) {
    }

    /**
     * Builds the model object for a child element and returns it without storing it, for a caller
     * that keeps it (an alternate-content case). Null for a child the reader does not know.
     */
    public CopyableBase2 createChild(String name, Attributes attributes) {
        return null;
    }

    /** Text inside the reader's element. */
    public void setText(String text) {
    }

    /** The model object the reader fills. */
    public abstract ElementHost getResult();

    // Helpers for child elements of shapes common to many readers: each pushes the reader of the
    // child's kind, gives it the object to fill and replays the child's start tag to it.

    /** A child holding only text, collected into the given buffer. */
    public void readChild(CopyableBuffer text, String name, Attributes attributes) {
        ((TextOnlyElement) this.parser.pushHandler(ElementType.HasOnlyText)).text = text;
        this.parser.startElement(null, null, name, attributes);
    }

    /** A child with left, right, top and bottom attributes. */
    public void handleByteFlag(ByteFlagValue value, String name, Attributes attributes) {
        ((EditorPropertyHandler) this.parser.pushHandler(ElementType.LeftRightTopBottom)).viewHolder = value;
        this.parser.startElement(null, null, name, attributes);
    }

    /** A child with width and height attributes. */
    public void readSizeAttributes(SizeAttributes size, String name, Attributes attributes) {
        ((SizeAttributeParser) this.parser.pushHandler(ElementType.WidthAndHeight)).target = size;
        this.parser.startElement(null, null, name, attributes);
    }

    /**
     * A parameter set child. No reader of parameter sets exists here, so the child and its items
     * are passed over and the set stays empty.
     */
    public void handleParameterSet(ParameterSet parameterSet, String name, Attributes attributes) {
        this.parser.pushHandler(ElementType.Unreadable);
        this.parser.startElement(null, null, name, attributes);
    }

    /**
     * A point child (x and y attributes). IntValue keeps only its object type, not coordinates,
     * so the point's attributes are passed over.
     */
    public void parseAttributes(IntValue point, String name, Attributes attributes) {
        this.parser.pushHandler(ElementType.Unreadable);
        this.parser.startElement(null, null, name, attributes);
    }
}
