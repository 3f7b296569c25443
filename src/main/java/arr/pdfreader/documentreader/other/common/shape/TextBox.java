package arr.pdfreader.documentreader.other.common.shape;

import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;

/** A shape holding text: its text is one section of the slide's text document. */
public class TextBox implements IShape {
    private SectionElement element;

    @Override
    public short getType() {
        return SHAPE_TEXT;
    }

    public SectionElement getElement() {
        return element;
    }

    public void setElement(SectionElement element) {
        this.element = element;
    }
}
