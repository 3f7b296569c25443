/*
 * Builds the reference lists of a ProtoBundle while parsing by handing each known child element to
 * its own handler. For each recognised name it creates an ItemList2, or a Header for fontfaces,
 * and pushes the matching handler onto the parser. It then gives that handler the new container
 * and re-sends the opening element to the parser. startElement records each container in a refs
 * field, while createChild takes the same steps but returns the container without storing it.
 * getResult returns refs.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Handles the refList element and the lists nested inside it.
 */
public final class RefListHandler extends PropertyHandler {
    /**
     * Must be set before startElement runs, because every recognised case writes a container into
     * one of its fields; getResult returns this same object.
     */
    public ProtoBundle refs;

    @Override
    public final ContentHolder2 getResult() {
        return refs;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.RefList;
    }

    @Override
    public final void startElement(String name, Attributes atts) {
        // Each element name maps to a fixed ProtoBundle field whose name differs from the element:
        // borderFills to rows, charProperties to columns, tabProperties to groups, numberings to
        // filters, bullets to sorts, paraProperties to ranges, styles to labels, memoProperties to
        // notes, trackChanges to tags, trackChangeAuthors to options and fontfaces to header.
        switch (name) {
            case "hh:borderFills":
                // ItemList2 takes a number that differs per element and the class of the items it
                // holds. The border-fill handler receives its list through borderFillList rather
                // than items.
                refs.rows = new ItemList2(46, GradientNode.class);
                BorderFillHandler2 borderFillHandler = (BorderFillHandler2) parser.pushHandler(ElementType.BorderFills);
                borderFillHandler.borderFillList = refs.rows;
                break;
            case "hh:charProperties":
                // A repeated element replaces the field with a fresh empty list, so items gathered
                // from an earlier occurrence can no longer be reached through refs.
                refs.columns = new ItemList2(61, CharPr.class);
                CharPropertiesHandler charPropertiesHandler = (CharPropertiesHandler) parser.pushHandler(ElementType.CharProperties);
                charPropertiesHandler.items = refs.columns;
                break;
            case "hh:tabProperties":
                refs.groups = new ItemList2(78, Group2.class);
                TabPropertiesHandler tabPropertiesHandler = (TabPropertiesHandler) parser.pushHandler(ElementType.TabProperties);
                tabPropertiesHandler.items = refs.groups;
                break;
            case "hh:numberings":
                refs.filters = new ItemList2(81, NamedNodeList.class);
                NumberingsHandler numberingsHandler = (NumberingsHandler) parser.pushHandler(ElementType.Numberings);
                numberingsHandler.items = refs.filters;
                break;
            case "hh:bullets":
                refs.sorts = new ItemList2(84, Sort.class);
                BulletsHandler bulletsHandler = (BulletsHandler) parser.pushHandler(ElementType.Bullets);
                bulletsHandler.items = refs.sorts;
                break;
            case "hh:paraProperties":
                refs.ranges = new ItemList2(86, CopyableConfig.class);
                ParaPropertiesHandler paraPropertiesHandler = (ParaPropertiesHandler) parser.pushHandler(ElementType.ParaProperties);
                paraPropertiesHandler.items = refs.ranges;
                break;
            case "hh:styles":
                refs.labels = new ItemList2(100, Label.class);
                StylesHandler stylesHandler = (StylesHandler) parser.pushHandler(ElementType.Styles);
                // The styles handler takes its list through styles rather than items.
                stylesHandler.styles = refs.labels;
                break;
            case "hh:memoProperties":
                refs.notes = new ItemList2(102, CopyableNode3.class);
                MemoPropertiesHandler memoPropertiesHandler = (MemoPropertiesHandler) parser.pushHandler(ElementType.MemoProperties);
                memoPropertiesHandler.items = refs.notes;
                break;
            case "hh:trackChanges":
                refs.tags = new ItemList2(104, Tag.class);
                TrackChangesHandler trackChangesHandler = (TrackChangesHandler) parser.pushHandler(ElementType.TrackChanges);
                trackChangesHandler.items = refs.tags;
                break;
            case "hh:trackChangeAuthors":
                refs.options = new ItemList2(106, Option.class);
                TrackChangeAuthorsHandler trackChangeAuthorsHandler = (TrackChangeAuthorsHandler) parser.pushHandler(ElementType.TrackChangeAuthors);
                trackChangeAuthorsHandler.items = refs.options;
                break;
            case "hh:fontfaces":
                // Fontfaces is the one case that uses a Header instead of an ItemList2, still
                // passed through the handler's items field.
                refs.header = new Header();
                FontfacesHandler fontfacesHandler = (FontfacesHandler) parser.pushHandler(ElementType.Fontfaces);
                fontfacesHandler.items = refs.header;
                break;
            default:
                // Unrecognised names return here, before the re-send below, so no handler is
                // pushed and the element is not forwarded.
                return;
        }
        // Reached only after a case has pushed a handler and given it its container, so the
        // opening element and its attributes are re-sent to the parser with that handler already
        // in place.
        parser.startElement(null, null, name, atts);
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes atts) {
        // Mirrors startElement case by case with the same numbers, item classes and handler
        // fields. It keeps each new container in a local, re-sends the element inside each case
        // and returns the container so the caller decides where it goes; refs is left untouched.
        switch (name) {
            case "hh:borderFills":
                ItemList2 newBorderFillList = new ItemList2(46, GradientNode.class);
                BorderFillHandler2 borderFillHandler = (BorderFillHandler2) parser.pushHandler(ElementType.BorderFills);
                borderFillHandler.borderFillList = newBorderFillList;
                // Re-sending after the assignment means the pushed handler already holds the list
                // that is returned below when it sees the element.
                parser.startElement(null, null, name, atts);
                return newBorderFillList;
            case "hh:charProperties":
                ItemList2 newCharPrList = new ItemList2(61, CharPr.class);
                CharPropertiesHandler charPropertiesHandler = (CharPropertiesHandler) parser.pushHandler(ElementType.CharProperties);
                charPropertiesHandler.items = newCharPrList;
                parser.startElement(null, null, name, atts);
                return newCharPrList;
            case "hh:tabProperties":
                ItemList2 newTabrProList = new ItemList2(78, Group2.class);
                TabPropertiesHandler tabPropertiesHandler = (TabPropertiesHandler) parser.pushHandler(ElementType.TabProperties);
                tabPropertiesHandler.items = newTabrProList;
                parser.startElement(null, null, name, atts);
                return newTabrProList;
            case "hh:numberings":
                ItemList2 newNumberingList = new ItemList2(81, NamedNodeList.class);
                NumberingsHandler numberingsHandler = (NumberingsHandler) parser.pushHandler(ElementType.Numberings);
                numberingsHandler.items = newNumberingList;
                parser.startElement(null, null, name, atts);
                return newNumberingList;
            case "hh:bullets":
                ItemList2 newBulletList = new ItemList2(84, Sort.class);
                BulletsHandler bulletsHandler = (BulletsHandler) parser.pushHandler(ElementType.Bullets);
                bulletsHandler.items = newBulletList;
                parser.startElement(null, null, name, atts);
                return newBulletList;
            case "hh:paraProperties":
                ItemList2 newParaPrList = new ItemList2(86, CopyableConfig.class);
                ParaPropertiesHandler paraPropertiesHandler = (ParaPropertiesHandler) parser.pushHandler(ElementType.ParaProperties);
                paraPropertiesHandler.items = newParaPrList;
                parser.startElement(null, null, name, atts);
                return newParaPrList;
            case "hh:styles":
                ItemList2 newStyleList = new ItemList2(100, Label.class);
                StylesHandler stylesHandler = (StylesHandler) parser.pushHandler(ElementType.Styles);
                stylesHandler.styles = newStyleList;
                parser.startElement(null, null, name, atts);
                return newStyleList;
            case "hh:memoProperties":
                ItemList2 newMemoShapeList = new ItemList2(102, CopyableNode3.class);
                MemoPropertiesHandler memoPropertiesHandler = (MemoPropertiesHandler) parser.pushHandler(ElementType.MemoProperties);
                memoPropertiesHandler.items = newMemoShapeList;
                parser.startElement(null, null, name, atts);
                return newMemoShapeList;
            case "hh:trackChanges":
                ItemList2 newTrackChangeList = new ItemList2(104, Tag.class);
                TrackChangesHandler trackChangesHandler = (TrackChangesHandler) parser.pushHandler(ElementType.TrackChanges);
                trackChangesHandler.items = newTrackChangeList;
                parser.startElement(null, null, name, atts);
                return newTrackChangeList;
            case "hh:trackChangeAuthors":
                ItemList2 newTrackChangeAuthorList = new ItemList2(106, Option.class);
                TrackChangeAuthorsHandler trackChangeAuthorsHandler = (TrackChangeAuthorsHandler) parser.pushHandler(ElementType.TrackChangeAuthors);
                trackChangeAuthorsHandler.items = newTrackChangeAuthorList;
                parser.startElement(null, null, name, atts);
                return newTrackChangeAuthorList;
            case "hh:fontfaces":
                // Returns a Header rather than an ItemList2, so callers cannot assume every result
                // is a list.
                Header newHeader = new Header();
                FontfacesHandler fontfacesHandler = (FontfacesHandler) parser.pushHandler(ElementType.Fontfaces);
                fontfacesHandler.items = newHeader;
                parser.startElement(null, null, name, atts);
                return newHeader;
            default:
                // Unrecognised names push nothing, forward nothing and return null.
                return null;
        }
    }
}
