/*
 * Handles a styles element during SAX parsing. For each "hh:style" child it pushes a Style handler
 * onto the shared parser, gives that handler a Label to fill, and replays the start event so the
 * new handler reads the attributes. startElement appends the Label to styles, while createChild
 * returns a fresh Label instead; any other element is ignored.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class StylesHandler extends ElementHandler2 {

  public ItemList2 styles;

  @Override
  public final void startElement(String v, Attributes attrs) {
    if (!v.equals("hh:style")) {
      return;
    }
    Object item = this.styles.addNew();
    Label label = (Label) item;

    StyleAttributeHandler store2 = (StyleAttributeHandler) this.parser.pushHandler(ElementType.Style);
    store2.styleData = label;
    this.parser.startElement(null, null, v, attrs);
  }

  @Override
  public final CopyableBase2 createChild(String uri, Attributes attributes) {
    if (!uri.equals("hh:style")) {
      return null;
    }
    Label computedStyles = new Label();

    StyleAttributeHandler attrHandler =
        (StyleAttributeHandler) this.parser.pushHandler(ElementType.Style);
    attrHandler.styleData = computedStyles;
    this.parser.startElement(null, null, uri, attributes);
    return computedStyles;
  }

  @Override
  public final ElementType getElementType() {
    return ElementType.Styles;
  }

  @Override
  public final ContentHolder2 getResult() {
    return this.styles;
  }
}
