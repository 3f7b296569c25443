package arr.pdfreader.documentreader.other.simpletext.model;

/** A run of text with one character format. */
public class LeafElement extends SectionElement {
    private final String text;

    public LeafElement(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getText(IDocument doc) {
        return text;
    }
}
