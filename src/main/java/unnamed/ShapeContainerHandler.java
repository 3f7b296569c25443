/*
 * Parses a container-control element whose content is other shapes. For each recognized child tag
 * it creates the matching model object, pushes a handler for that element type onto the parser,
 * gives the object to that handler, and replays the start tag through parser.startElement so the
 * new handler also receives the tag's attributes. createChild only builds and returns the object,
 * while startElement also appends it to the children of container. A nested hp:container gets a
 * fresh ShapeContainerHandler, so parsing recurses; any other tag is passed to ShapeObjectHandler.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class ShapeContainerHandler extends ShapeObjectHandler {

    /**
     * The container being filled; it must be set before startElement sees a shape tag, as the
     * hp:container case does for a nested handler right after pushHandler.
     */
    public ContainerObject container;

    public ShapeContainerHandler(byte b) {
        super(b);
    }

    @Override
    public final ElementType getElementType() {
        // The same type that startElement pushes for hp:container, which is what lets containers
        // nest.
        return ElementType.ContainerControl;
    }

    @Override
    public final ContentHolder2 getResult() {
        // getResult and getContainerRef both return the same container object.
        return container;
    }

    @Override
    public final ShapeReference getContainerRef() {
        return container;
    }

    @Override
    public final CopyableBase2 createChild(String str, Attributes attributes) {
        // The switch matches the qualified name exactly, including the hp: prefix and case;
        // createChild does not add the object to container, leaving that to the caller.
        switch (str) {
            case "hp:arc":
                // Order matters in each case: the pushed handler must hold its object before the
                // replayed start tag reaches it with the tag's attributes. The replay passes null
                // namespace URI and local name, and only the qualified name.
                ArcObject arc = new ArcObject();
                ((ArcHandler) parser.pushHandler(ElementType.Arc)).arc = arc;
                parser.startElement(null, null, str, attributes);
                return arc;
            case "hp:container":
                ContainerObject child = new ContainerObject();
                ((ShapeContainerHandler) parser.pushHandler(ElementType.ContainerControl)).container = child;
                parser.startElement(null, null, str, attributes);
                return child;
            case "hp:connectLine":
                // hp:connectLine is matched case-sensitively, so a lowercase hp:connectline falls
                // to the default branch.
                ConnectLineObject ConnectLine = new ConnectLineObject();
                ((ConnectLineHandler) parser.pushHandler(ElementType.ConnectLine)).connectLine = ConnectLine;
                parser.startElement(null, null, str, attributes);
                return ConnectLine;
            case "hp:curve":
                CurveObject curveHandler = new CurveObject();
                ((CurveHandler) parser.pushHandler(ElementType.Curve)).curve = curveHandler;
                parser.startElement(null, null, str, attributes);
                return curveHandler;
            case "hp:ellipse":
                EllipseObject ellipse = new EllipseObject();
                ((EllipseHandler) parser.pushHandler(ElementType.Ellipse)).ellipse = ellipse;
                parser.startElement(null, null, str, attributes);
                return ellipse;
            case "hp:line":
                // Tag names and object types differ here: hp:line yields a PairedStyle held in the
                // connector field of the handler pushed for ElementType.Line.
                PairedStyle line = new PairedStyle();
                ((ConnectorPathHandler) parser.pushHandler(ElementType.Line)).connector = line;
                parser.startElement(null, null, str, attributes);
                return line;
            case "hp:ole":
                OleObject ole = new OleObject();
                ((OleHandler) parser.pushHandler(ElementType.OLE)).ole = ole;
                parser.startElement(null, null, str, attributes);
                return ole;
            case "hp:pic":
                PictureData picture = new PictureData();
                ((PictureHandler) parser.pushHandler(ElementType.Pic)).picture = picture;
                parser.startElement(null, null, str, attributes);
                return picture;
            case "hp:polygon":
                PolygonObject polygon = new PolygonObject();
                ((PolygonHandler) parser.pushHandler(ElementType.Polygon)).polygon = polygon;
                parser.startElement(null, null, str, attributes);
                return polygon;
            case "hp:rect":
                // hp:rect yields a BorderSet stored as currentContainer of the handler pushed for
                // ElementType.Rect.
                BorderSet rect = new BorderSet();
                ((PointElementHandler) parser.pushHandler(ElementType.Rect)).currentContainer = rect;
                parser.startElement(null, null, str, attributes);
                return rect;
            case "hp:textart":
                // hp:textart yields a CopyableState3 assigned to the textArt field of the handler
                // pushed for ElementType.TextArt.
                CopyableState3 textArtHandler = new CopyableState3();
                ((TextArtHandler) parser.pushHandler(ElementType.TextArt)).textArt = textArtHandler;
                parser.startElement(null, null, str, attributes);
                return textArtHandler;
            default:
                // Unrecognized tags get ShapeObjectHandler's handling, and nothing is created
                // here.
                return super.createChild(str, attributes);
        }
    }

    /**
     * Same dispatch as createChild, except that each new object is also appended to this
     * container's children. Children therefore appear in document order.
     */
    @Override
    public final void startElement(String str, Attributes attributes) {
        // Declared once and reused by the cases; each case assigns only the ones it needs.
        ContainerObject parent;
        ArcObject arc;
        ConnectLineObject ConnectLine;
        CurveObject curveHandler;
        EllipseObject ellipse;
        PairedStyle line;
        BorderSet rect;
        PictureData picture;
        CopyableState3 textArtHandler;
        PolygonObject polygon;
        OleObject ole;

        switch (str) {
            case "hp:arc":
                // Each case null-checks container through getClass, then appends the new object
                // before pushing its handler, so the object holds its place in children before any
                // of its own content is parsed; with arc then rect in the source, children ends as
                // arc, rect.
                parent = this.container;
                parent.getClass();
                arc = new ArcObject();
                parent.children.add(arc);
                ((ArcHandler) parser.pushHandler(ElementType.Arc)).arc = arc;
                parser.startElement(null, null, str, attributes);
                return;

            case "hp:container":
                parent = this.container;
                parent.getClass();
                ContainerObject child = new ContainerObject();
                // The nested container is added to this parent, while its own handler collects the
                // grandchildren into child, not into this container.
                parent.children.add(child);
                ((ShapeContainerHandler) parser.pushHandler(ElementType.ContainerControl)).container = child;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:connectLine":
                parent = this.container;
                parent.getClass();
                ConnectLine = new ConnectLineObject();
                parent.children.add(ConnectLine);
                ((ConnectLineHandler) parser.pushHandler(ElementType.ConnectLine)).connectLine = ConnectLine;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:curve":
                parent = this.container;
                parent.getClass();
                curveHandler = new CurveObject();
                parent.children.add(curveHandler);
                ((CurveHandler) parser.pushHandler(ElementType.Curve)).curve = curveHandler;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:ellipse":
                parent = this.container;
                parent.getClass();
                ellipse = new EllipseObject();
                parent.children.add(ellipse);
                ((EllipseHandler) parser.pushHandler(ElementType.Ellipse)).ellipse = ellipse;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:line":
                parent = this.container;
                parent.getClass();
                line = new PairedStyle();
                parent.children.add(line);
                ((ConnectorPathHandler) parser.pushHandler(ElementType.Line)).connector = line;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:ole":
                parent = this.container;
                parent.getClass();
                ole = new OleObject();
                parent.children.add(ole);
                ((OleHandler) parser.pushHandler(ElementType.OLE)).ole = ole;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:pic":
                parent = this.container;
                parent.getClass();
                picture = new PictureData();
                parent.children.add(picture);
                ((PictureHandler) parser.pushHandler(ElementType.Pic)).picture = picture;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:polygon":
                parent = this.container;
                parent.getClass();
                polygon = new PolygonObject();
                parent.children.add(polygon);
                ((PolygonHandler) parser.pushHandler(ElementType.Polygon)).polygon = polygon;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:rect":
                parent = this.container;
                parent.getClass();
                rect = new BorderSet();
                parent.children.add(rect);
                ((PointElementHandler) parser.pushHandler(ElementType.Rect)).currentContainer = rect;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:textart":
                parent = this.container;
                parent.getClass();
                textArtHandler = new CopyableState3();
                parent.children.add(textArtHandler);
                ((TextArtHandler) parser.pushHandler(ElementType.TextArt)).textArt = textArtHandler;
                parser.startElement(null, null, str, attributes);
                return;
            default:
                // Other tags go to ShapeObjectHandler.startElement and add nothing to container.
                super.startElement(str, attributes);
                return;
        }
    }
}
