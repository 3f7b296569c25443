/*
 * Parses a case element by giving every child tag to a new handler of childElementType, which
 * becomes the parser's current handler, and keeping the object that handler builds; a
 * required-namespace attribute sets the container's label.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Handler for a case element. Every child is built by a fresh handler of childElementType, and the
 * results are collected in caseContainer.children.
 */
public final class CaseHandler extends PropertyHandler {
    public NamedNode caseContainer;
    public ElementType childElementType;

    @Override
    public final void startElement(String name, Attributes attr) {
        DocumentParser parentContext = this.parser;
        ElementType childElementType = this.childElementType;
        PropertyHandler handler = this.parser.handlerFactory.create(childElementType);
        handler.parser = parentContext;
        // The previously current handler is recorded as parent before the current handler is
        // replaced below; in the other order the new handler would become its own parent.
        handler.parent = parentContext.currentHandler;
        handler.active = true;
        handler.attached = true;
        parentContext.currentHandler = handler;
        CopyableBase2 obj = handler.createChild(name, attr);
        this.caseContainer.children.add(obj);
    }

    @Override
    public final void setAttribute(String rawName, String value) {
        switch (rawName) {
            case "required-namespace":
            case "hp:required-namespace":
                // Both the unprefixed and the hp:-prefixed names set the label; any other
                // attribute is ignored.
                this.caseContainer.label = value;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Case;
    }

    @Override
    public final ElementHost getResult() {
        // No result object; the built children live only in caseContainer.
        return null;
    }
}
