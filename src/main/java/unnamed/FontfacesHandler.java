/*
 * Builds the header's font face lists from HWPX XML. Each hh:fontface start creates a FontFaceSet,
 * pushes a FontfaceReader for it onto the shared parser and passes the start tag back to the
 * parser so that reader sees the element's attributes and its later hh:font children. startElement
 * also adds the set to the list in items, while createChild only returns it to the caller.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads the HWPX font face lists (hh:fontfaces): one FontFaceSet per script (hh:fontface), each
 * holding its fonts (hh:font). Font substitutes and type info are passed over.
 */
public final class FontfacesHandler extends PropertyHandler {
    /**
     * Order matters: setAttribute hands this table to AlignAttrs.code to turn the lang value into
     * the set's type, so reordering it changes the stored script codes.
     */
    static final String[] LANGUAGES = {"HANGUL", "LATIN", "HANJA", "JAPANESE", "OTHER", "SYMBOL", "USER"};

    /**
     * Must be assigned before parsing starts; its item list is created on the first hh:fontface.
     */
    public Header items;

    @Override
    public final ElementType getElementType() {
        return ElementType.Fontfaces;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hh:fontface")) {
            if (this.items.items == null) {
                this.items.items = new java.util.ArrayList();
            }
            this.items.items.add(readFontface(name, attributes));
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        return name.equals("hh:fontface") ? readFontface(name, attributes) : null;
    }

    private FontFaceSet readFontface(String name, Attributes attributes) {
        FontFaceSet set = new FontFaceSet();
        this.parser.push(new FontfaceReader(set));
        // The start tag is passed back to the parser after the push, so it reaches the new reader
        // with its attributes.
        this.parser.startElement(null, null, name, attributes);
        return set;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }

    /** Reads one hh:fontface: its script and its hh:font children. */
    static final class FontfaceReader extends PropertyHandler {
        final FontFaceSet set;

        FontfaceReader(FontFaceSet set) {
            this.set = set;
        }

        @Override
        public ElementType getElementType() {
            return ElementType.Fontfaces;
        }

        @Override
        public void setAttribute(String name, String value) {
            if (name.equals("lang")) {
                this.set.type = AlignAttrs.code(LANGUAGES, value);
            }
        }

        @Override
        public void startElement(String name, Attributes attributes) {
            if (name.equals("hh:font")) {
                FontItem font = new FontItem();
                // A missing id or face is stored as null, which is what SAX getValue returns for
                // an absent attribute.
                font.id = attributes.getValue("id");
                font.face = attributes.getValue("face");
                this.set.fonts.add(font);
            }
        }

        @Override
        public ElementHost getResult() {
            return this.set;
        }
    }
}
