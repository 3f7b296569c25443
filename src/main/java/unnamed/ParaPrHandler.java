/*
 * SAX property handler for a paragraph property element. It reads the element's attributes. For
 * each known child element it creates the child's value object, pushes the matching handler onto
 * the parser with that object as its target, and replays the start tag. startElement stores each
 * new object on the paraPr field it belongs to. createChild only returns the object and leaves
 * paraPr untouched. paraPr must be set before attributes or children arrive, because both paths
 * dereference it.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class ParaPrHandler extends PropertyHandler {
    /**
     * Output object returned by getResult; the id attribute is written to its name field.
     */
    public CopyableConfig paraPr;

    @Override
    public final ElementType getElementType() {
        return ElementType.ParaPr;
    }

    @Override
    public final ElementHost getResult() {
        return this.paraPr;
    }

    /**
     * Each branch pushes the handler for the child's element type, gives it the new object, then
     * calls parser.startElement with null URI and local name so the pushed handler reads the
     * child's attributes. The object is returned to the caller and not attached to paraPr.
     */
    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        switch (name) {
            // Names are matched exactly, including the hh: prefix, so any other prefix falls to
            // the default case.
            case "hh:lineSpacing": {
                MarginData lineSpacing = new MarginData();
                ((LineSpacingParser) this.parser.pushHandler(ElementType.LineSpacing)).spacing = lineSpacing;
                this.parser.startElement(null, null, name, attributes);
                return lineSpacing;
            }
            case "hh:align": {
                FillData alignValue = new FillData();
                ((AlignAttrs) this.parser.pushHandler(ElementType.Align)).alignHolder = alignValue;
                this.parser.startElement(null, null, name, attributes);
                return alignValue;
            }
            case "hh:autoSpacing": {
                MarkerData autoSpacingValue = new MarkerData();
                ((AutoSpacingAttributes) this.parser.pushHandler(ElementType.AutoSpacing)).spacingHelper = autoSpacingValue;
                this.parser.startElement(null, null, name, attributes);
                return autoSpacingValue;
            }
            case "hh:breakSetting": {
                ShadowData breakSettingValue = new ShadowData();
                ((BreakSettingAttrs) this.parser.pushHandler(ElementType.BreakSetting)).breakHolder = breakSettingValue;
                this.parser.startElement(null, null, name, attributes);
                return breakSettingValue;
            }
            case "hh:margin": {
                ParaMargin paraMarginValue = new ParaMargin();
                ((ParaMarginAttrs) this.parser.pushHandler(ElementType.ParaMargin)).marginHolder = paraMarginValue;
                this.parser.startElement(null, null, name, attributes);
                return paraMarginValue;
            }
            case "hh:heading": {
                CopyableState heading = new CopyableState();
                ((ListStyleHandler) this.parser.pushHandler(ElementType.Heading)).styleHolder = heading;
                this.parser.startElement(null, null, name, attributes);
                return heading;
            }
            case "hh:border": {
                CopyableNode4 paraBorderVal = new CopyableNode4();
                ((ParaBorderAttrs) this.parser.pushHandler(ElementType.ParaBorder)).target = paraBorderVal;
                this.parser.startElement(null, null, name, attributes);
                return paraBorderVal;
            }
            default:
                // Unknown children produce null and push no handler.
                return null;
        }
    }

    @Override
    public final void setAttribute(String name, String value) {
        CopyableConfig paraPr;
        // Every known attribute dereferences paraPr, so a null paraPr throws NullPointerException
        // for each of them; unknown names return without touching it.
        switch (name) {
            case "fontLineHeight":
                paraPr = this.paraPr;
                ArgChecks.parseBoolean(value);
                paraPr.getClass();
                return;
            case "snapToGrid":
                paraPr = this.paraPr;
                ArgChecks.parseBoolean(value);
                paraPr.getClass();
                return;
            case "condense":
                paraPr = this.paraPr;
                // new Byte throws NumberFormatException for text that is not a decimal in
                // -128..127, such as "200"; a null value skips the parse.
                if (value != null) {
                    new Byte(value);
                }
                paraPr.getClass();
                return;
            case "id":
                // id is the only attribute written to paraPr, and it goes into the name field.
                this.paraPr.name = value;
                return;
            case "tabPrIDRef":
                this.paraPr.getClass();
                return;
            case "suppressLineNumbers":
                paraPr = this.paraPr;
                ArgChecks.parseBoolean(value);
                paraPr.getClass();
                return;
            case "checked":
                paraPr = this.paraPr;
                ArgChecks.parseBoolean(value);
                paraPr.getClass();
                return;
            default:
                return;
        }
    }

    /**
     * Handles the same children as createChild, but each new object is stored on paraPr first and
     * then read back before it is handed to the handler, so paraPr and the handler share one
     * instance. A repeated child replaces the object from the earlier one.
     */
    @Override
    public final void startElement(String name, Attributes attributes) {
        switch (name) {
            case "hh:lineSpacing": {
                CopyableConfig paraPr = this.paraPr;
                paraPr.getClass();
                // The child-to-field mapping is not by name: lineSpacing goes to layout, align to
                // fill, autoSpacing to marker, breakSetting to shadow, margin to border, heading
                // to stroke and border to pattern. Changes must keep this mapping.
                paraPr.layout = new MarginData();
                MarginData lineSpacingValue = this.paraPr.layout;
                ((LineSpacingParser) this.parser.pushHandler(ElementType.LineSpacing)).spacing = lineSpacingValue;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            case "hh:align": {
                CopyableConfig paraPr2 = this.paraPr;
                paraPr2.getClass();
                paraPr2.fill = new FillData();
                FillData alignValue = this.paraPr.fill;
                ((AlignAttrs) this.parser.pushHandler(ElementType.Align)).alignHolder = alignValue;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            case "hh:autoSpacing": {
                CopyableConfig paraPr3 = this.paraPr;
                paraPr3.getClass();
                paraPr3.marker = new MarkerData();
                MarkerData autoSpacingValue = this.paraPr.marker;
                ((AutoSpacingAttributes) this.parser.pushHandler(ElementType.AutoSpacing)).spacingHelper = autoSpacingValue;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            case "hh:breakSetting": {
                CopyableConfig paraPr4 = this.paraPr;
                paraPr4.getClass();
                paraPr4.shadow = new ShadowData();
                ShadowData breakSettingValue = this.paraPr.shadow;
                ((BreakSettingAttrs) this.parser.pushHandler(ElementType.BreakSetting)).breakHolder = breakSettingValue;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            case "hh:margin": {
                CopyableConfig paraPr5 = this.paraPr;
                paraPr5.getClass();
                paraPr5.border = new ParaMargin();
                ParaMargin paraMarginValue = this.paraPr.border;
                ((ParaMarginAttrs) this.parser.pushHandler(ElementType.ParaMargin)).marginHolder = paraMarginValue;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            case "hh:heading": {
                CopyableConfig paraPr6 = this.paraPr;
                paraPr6.getClass();
                paraPr6.stroke = new CopyableState();
                CopyableState heading = this.paraPr.stroke;
                ((ListStyleHandler) this.parser.pushHandler(ElementType.Heading)).styleHolder = heading;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            case "hh:border": {
                CopyableConfig paraPr7 = this.paraPr;
                paraPr7.getClass();
                paraPr7.pattern = new CopyableNode4();
                CopyableNode4 paraBorderVal = this.paraPr.pattern;
                ((ParaBorderAttrs) this.parser.pushHandler(ElementType.ParaBorder)).target = paraBorderVal;
                this.parser.startElement(null, null, name, attributes);
                return;
            }
            // Unknown child names are ignored here and push no handler.
            default:
                return;
        }
    }
}
