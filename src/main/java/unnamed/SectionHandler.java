package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX section (hs:sec): each hp:p child becomes a Paragraph of the section, its runs
 * read by the run reader.
 */
public final class SectionHandler extends PropertyHandler {
    public Section section;

    @Override
    public final ElementType getElementType() {
        return ElementType.Sec;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hp:p")) {
            this.section.items.add(readParagraph(this.parser, name, attributes));
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        return name.equals("hp:p") ? readParagraph(this.parser, name, attributes) : null;
    }

    @Override
    public final ElementHost getResult() {
        return this.section;
    }

    /** Pushes a reader for the paragraph element that starts here and returns its paragraph. */
    static Paragraph readParagraph(DocumentParser parser, String name, Attributes attributes) {
        Paragraph paragraph = new Paragraph();
        parser.push(new ParagraphReader(paragraph));
        parser.startElement(null, null, name, attributes);
        return paragraph;
    }

    /** Reads one hp:p: its properties id and its hp:run children. */
    static final class ParagraphReader extends PropertyHandler {
        final Paragraph paragraph;

        ParagraphReader(Paragraph paragraph) {
            this.paragraph = paragraph;
        }

        @Override
        public ElementType getElementType() {
            return ElementType.Sec;
        }

        @Override
        public void setAttribute(String name, String value) {
            if (name.equals("paraPrIDRef")) {
                this.paragraph.styleId = value;
            }
        }

        @Override
        public void startElement(String name, Attributes attributes) {
            if (name.equals("hp:run")) {
                RunElement run = new RunElement();
                this.paragraph.runs.add(run);
                ((RunElementHandler) this.parser.pushHandler(ElementType.Run)).context = run;
                this.parser.startElement(null, null, name, attributes);
            }
        }

        @Override
        public ElementHost getResult() {
            return this.paragraph;
        }
    }
}
