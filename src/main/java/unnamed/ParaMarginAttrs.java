/*
 * Parses the children of a paragraph's margin element into the ParaMargin in marginHolder, which
 * must be set before the first child arrives. createValue turns each of the five known child names
 * into a ValueBox holding the parsed value attribute and the unit attribute. startElement stores
 * that box in the matching slot, while createChild returns it without storing it. getResult hands
 * back the same holder.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads HWPX paragraph margins (hh:margin): each child (hc:intent, hc:left, hc:right, hc:prev,
 * hc:next) gives one length with its unit.
 */
public final class ParaMarginAttrs extends PropertyHandler {
    public ParaMargin marginHolder;

    @Override
    public final ElementType getElementType() {
        return ElementType.ParaMargin;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        ValueBox value = createValue(name, attributes);
        // Any other element name yields null and is ignored here, so it never reaches the switch
        // below.
        if (value == null) {
            return;
        }
        switch (name) {
            case "hc:intent":
                this.marginHolder.indent = value;
                return;
            case "hc:left":
                this.marginHolder.left = value;
                return;
            case "hc:right":
                this.marginHolder.right = value;
                return;
            case "hc:prev":
                this.marginHolder.before = value;
                return;
            // Only hc:next can reach this branch, because the null check above already dropped
            // every name that createValue does not know.
            default:
                this.marginHolder.after = value;
                return;
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        return createValue(name, attributes);
    }

    private static ValueBox createValue(String name, Attributes attributes) {
        switch (name) {
            case "hc:intent":
            case "hc:left":
            case "hc:right":
            case "hc:prev":
            case "hc:next": {
                ValueBox value = new ValueBox();
                value.value = StringContentParser.parseNumber(attributes.getValue("value"));
                // A missing unit attribute leaves unit null.
                value.unit = attributes.getValue("unit");
                return value;
            }
            default:
                return null;
        }
    }

    @Override
    public final ElementHost getResult() {
        return this.marginHolder;
    }
}
