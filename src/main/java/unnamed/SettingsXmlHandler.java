/*
 * Handles a settings element during a SAX-driven parse and recognizes two child kinds: a config
 * item set (with or without the config: prefix) and ha:CaretPosition. For either kind, it creates
 * the child object, pushes the matching handler onto the parser, points that handler at the
 * object, and replays the start tag. startElement also stores the child on the shared state, while
 * createChild returns it instead.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class SettingsXmlHandler extends ElementHandler2 {
    public SettingsContent state;

    @Override
    public final void startElement(String tag, Attributes atts) {
        // A null tag throws NullPointerException before the switch. Tags that match no case fall
        // through and are ignored.
        tag.getClass();
        switch (tag) {
            case "config-item-set":
            case "config:config-item-set":
                SettingsContent content = this.state;
                // state must be set before parsing starts. Each matching tag replaces any config
                // item set stored on it earlier.
                content.getClass();
                content.configItemSet = new ConfigItemSet();
                ConfigItemSet itemSet = this.state.configItemSet;
                ((ConfigItemSetHandler) parser.pushHandler(ElementType.ConfigItemSet)).target = itemSet;
                // Sends the same tag and attributes back through the parser, now with the new
                // handler on top. This lets the child handler receive the element this handler
                // just got.
                parser.startElement(null, null, tag, atts);
                return;
            case "ha:CaretPosition":
                SettingsContent content2 = this.state;
                content2.getClass();
                content2.caretPosition = new CaretPosition();
                CaretPosition caretPos = this.state.caretPosition;
                ((CaretPositionHandler) parser.pushHandler(ElementType.CaretPosition)).target = caretPos;
                parser.startElement(null, null, tag, atts);
                return;
        }
    }

    @Override
    public final CopyableBase2 createChild(String tag, Attributes atts) {
        tag.getClass();
        switch (tag) {
            case "config-item-set":
            case "config:config-item-set":
                ConfigItemSet configItemSet = new ConfigItemSet();
                ((ConfigItemSetHandler) parser.pushHandler(ElementType.ConfigItemSet)).target = configItemSet;
                parser.startElement(null, null, tag, atts);
                return configItemSet;
            case "ha:CaretPosition":
                CaretPosition caretPosition = new CaretPosition();
                ((CaretPositionHandler) parser.pushHandler(ElementType.CaretPosition)).target = caretPosition;
                parser.startElement(null, null, tag, atts);
                return caretPosition;
            default:
                // Unknown tags give null and push no handler.
                return null;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Settings;
    }

    @Override
    public final ContentHolder2 getResult() {
        return this.state;
    }
}
