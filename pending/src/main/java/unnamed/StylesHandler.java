package unnamed;

import org.xml.sax.Attributes;

public final class StylesHandler extends ElementHandler2 {

  public ItemList2 styles;

  @Override
  public final void endElement(String v, Attributes attrs) {
    if (!v.equals("hh:style")) {
      return;
    }
    Object item = this.styles.get();
    Label label = (Label) item;

    StyleAttributeHandler store2 = (StyleAttributeHandler) this.store.get(ElementType.Style);
    store2.styleData = label;
    this.store.startElement(null, null, v, attrs);
  }

  @Override
  public final CopyableBase2 startElement(String uri, Attributes attributes) {
    if (!uri.equals("hh:style")) {
      return null;
    }
    Label computedStyles = new Label();

    StyleAttributeHandler attrHandler =
        (StyleAttributeHandler) this.store.get(ElementType.Style);
    attrHandler.styleData = computedStyles;
    this.store.startElement(null, null, uri, attributes);
    return computedStyles;
  }

  @Override
  public final ElementType getType() {
    return ElementType.Styles;
  }

  @Override
  public final ContentHolder2 getContent() {
    return this.styles;
  }
}
