/*
 * On each hp:pagePr start tag, pushes a page-margin handler onto the parser and lets that handler
 * read the element into a new settings object. startElement stores the result on
 * sectionProperties, while createChild only returns it.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads HWPX section properties (hp:secPr). Only the page properties (hp:pagePr: orientation,
 * size, margins) are kept; the other settings are passed over.
 */
public final class SectionPropertiesHandler extends PropertyHandler {
    public SectionProperties sectionProperties;

    @Override
    public final ElementType getElementType() {
        return ElementType.SecPr;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        // A later hp:pagePr replaces the page properties set by an earlier one.
        if (name.equals("hp:pagePr")) {
            this.sectionProperties.pageProps = readPagePr(name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        // The new settings object is returned without being stored on sectionProperties.
        return name.equals("hp:pagePr") ? readPagePr(name, attributes) : null;
    }

    private CopyableSettings2 readPagePr(String name, Attributes attributes) {
        CopyableSettings2 pagePr = new CopyableSettings2();
        ((PageMarginHandler) this.parser.pushHandler(ElementType.PagePr)).pageSetup = pagePr;
        // The start tag is passed on again so that the newly pushed handler sees the hp:pagePr
        // element and its attributes itself.
        this.parser.startElement(null, null, name, attributes);
        return pagePr;
    }

    @Override
    public final ElementHost getResult() {
        return this.sectionProperties;
    }
}
