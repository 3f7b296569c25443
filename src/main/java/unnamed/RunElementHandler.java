/*
 * Handles a run element while a document's XML is parsed. Each recognised child tag, such as hp:t,
 * hp:tbl, hp:pic or hp:secPr, gets a fresh model object and a handler of the matching element type
 * pushed onto the parser, and the start event is then sent through the parser again. createChild
 * builds and returns that object without touching the run, while startElement attaches it to the
 * RunElement held in context, which getResult hands back. setAttribute copies the character
 * property reference onto the same run, and unknown tags are left alone by both paths.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class RunElementHandler extends PropertyHandler {
    /**
     * Run being filled. It must be set before startElement meets a recognised tag or setAttribute
     * meets charPrIDRef, since both dereference it without a check.
     */
    public RunElement context;

    /**
     * Builds the model for a child tag and hands it to the caller instead of storing it in the
     * run. Every case takes the same three steps (create the object, push and bind a handler,
     * forward the start event) and returns the new object. An unrecognised tag returns null with
     * no handler pushed.
     */
    @Override
    public final CopyableBase2 createChild(String localName, Attributes attr) {
        switch (localName) {
            // A control tag becomes a ControlElement bound to the Ctrl handler's ctrlList field.
            case "hp:ctrl" : {
                ControlElement desc = new ControlElement();
                // pushHandler's result is cast to the handler class this case expects, so an
                // element type whose handler is a different class fails here with a
                // ClassCastException.
                ControlTagHandler handler2 = (ControlTagHandler) this.parser.pushHandler(ElementType.Ctrl);
                handler2.ctrlList = desc;

                // The start event goes through the parser again with null for the first two
                // arguments and the tag name as the third. The model was bound to the handler one
                // step earlier, so the handler's field is already set during that call.
                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return desc;
            }
            // Tables use TableHandler, whose table field receives the new TableElement.
            case "hp:tbl" : {
                TableElement tbl = new TableElement();
                TableHandler handler3 = (TableHandler) this.parser.pushHandler(ElementType.Tbl);
                handler3.table = tbl;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return tbl;
            }
            // A container tag maps to the ContainerControl element type rather than one named
            // after the tag, and binds a ContainerObject.
            case "hp:container" : {
                ContainerObject container = new ContainerObject();
                ShapeContainerHandler handler4 = (ShapeContainerHandler) this.parser.pushHandler(ElementType.ContainerControl);
                handler4.container = container;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return container;
            }
            // hp:line is built as a PairedStyle and handled by ConnectorPathHandler under the Line
            // element type.
            case "hp:line" : {
                PairedStyle connector = new PairedStyle();
                ConnectorPathHandler handler5 = (ConnectorPathHandler) this.parser.pushHandler(ElementType.Line);
                handler5.connector = connector;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return connector;
            }
            // hp:connectLine has its own ConnectLineElement, handler and element type, separate
            // from hp:line.
            case "hp:connectLine" : {
                ConnectLineElement connector = new ConnectLineElement();
                ConnectLineHandler handler6 = (ConnectLineHandler) this.parser.pushHandler(ElementType.ConnectLine);
                handler6.connectLine = connector;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return connector;
            }
            // Pictures bind a PictureData to PictureHandler.picture.
            case "hp:pic" : {
                PictureData pic = new PictureData();
                PictureHandler handler7 = (PictureHandler) this.parser.pushHandler(ElementType.Pic);
                handler7.picture = pic;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return pic;
            }
            case "hp:compose" : {
                ComposeElement compose = new ComposeElement();
                ComposeHandler handler8 = (ComposeHandler) this.parser.pushHandler(ElementType.Compose);
                handler8.compose = compose;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return compose;
            }
            // Text art is modelled by CopyableState3 and bound to TextArtHandler.textArt.
            case "hp:textart" : {
                CopyableState3 art = new CopyableState3();
                TextArtHandler handler9 = (TextArtHandler) this.parser.pushHandler(ElementType.TextArt);
                handler9.textArt = art;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return art;
            }
            case "hp:dutmal" : {
                DutmalElement dutmal = new DutmalElement();
                DutmalHandler handler10 = (DutmalHandler) this.parser.pushHandler(ElementType.Dutmal);
                handler10.dutmal = dutmal;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return dutmal;
            }
            case "hp:ellipse" : {
                EllipseElement ellipse = new EllipseElement();
                EllipseHandler handler11 = (EllipseHandler) this.parser.pushHandler(ElementType.Ellipse);
                handler11.ellipse = ellipse;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return ellipse;
            }
            case "hp:polygon" : {
                PolygonElement polygon = new PolygonElement();
                PolygonHandler handler12 = (PolygonHandler) this.parser.pushHandler(ElementType.Polygon);
                handler12.polygon = polygon;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return polygon;
            }
            // Arcs are held in a CopyableState6 bound to ArcHandler.arc.
            case "hp:arc" : {
                CopyableState6 state = new CopyableState6();
                ArcHandler handler13 = (ArcHandler) this.parser.pushHandler(ElementType.Arc);
                handler13.arc = state;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return state;
            }
            case "hp:curve" : {
                CurveElement curve = new CurveElement();
                CurveHandler handler14 = (CurveHandler) this.parser.pushHandler(ElementType.Curve);
                handler14.curve = curve;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return curve;
            }
            // hp:rect binds a BorderSet through PointElementHandler.currentContainer, while the
            // other shapes use a field on a handler of their own type.
            case "hp:rect" : {
                BorderSet border = new BorderSet();
                PointElementHandler handler15 = (PointElementHandler) this.parser.pushHandler(ElementType.Rect);
                handler15.currentContainer = border;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return border;
            }
            // Plain, radio and check buttons share ButtonHandler and the ButtonCore element type.
            // Only the model class differs (ButtonElement, CopyableState8, CheckButtonElement), so
            // ButtonHandler.button must be a type that all three can be assigned to.
            case "hp:btn" : {
                ButtonElement button = new ButtonElement();
                ButtonHandler handler16 = (ButtonHandler) this.parser.pushHandler(ElementType.ButtonCore);
                handler16.button = button;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return button;
            }
            case "hp:radioBtn" : {
                CopyableState8 radioButton = new CopyableState8();
                ButtonHandler handler17 = (ButtonHandler) this.parser.pushHandler(ElementType.ButtonCore);
                handler17.button = radioButton;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return radioButton;
            }
            case "hp:checkBtn" : {
                CheckButtonElement button = new CheckButtonElement();
                ButtonHandler handler18 = (ButtonHandler) this.parser.pushHandler(ElementType.ButtonCore);
                handler18.button = button;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return button;
            }
            case "hp:comboBox" : {
                ComboBoxElement view = new ComboBoxElement();
                ComboBoxHandler handler19 = (ComboBoxHandler) this.parser.pushHandler(ElementType.ComboBox);
                handler19.comboBox = view;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return view;
            }
            // List boxes use ItemList3 as their model, bound to ListBoxHandler.listBox.
            case "hp:listBox" : {
                ItemList3 list = new ItemList3();
                ListBoxHandler handler20 = (ListBoxHandler) this.parser.pushHandler(ElementType.ListBox);
                handler20.listBox = list;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return list;
            }
            case "hp:edit" : {
                EditElement edit = new EditElement();
                EditHandler handler21 = (EditHandler) this.parser.pushHandler(ElementType.Edit);
                handler21.edit = edit;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return edit;
            }
            case "hp:scrollBar" : {
                ScrollBarElement state = new ScrollBarElement();
                ScrollBarHandler handler22 = (ScrollBarHandler) this.parser.pushHandler(ElementType.ScrollBar);
                handler22.scrollBar = state;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return state;
            }
            // Videos are modelled by CopyableModel and bound to VideoHandler.video.
            case "hp:video" : {
                CopyableModel model = new CopyableModel();
                VideoHandler handler23 = (VideoHandler) this.parser.pushHandler(ElementType.Video);
                handler23.video = model;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return model;
            }
            case "hp:chart" : {
                ChartElement chart = new ChartElement();
                ChartHandler handler24 = (ChartHandler) this.parser.pushHandler(ElementType.Chart);
                // The chart is also added to the parser's charts list here, even though
                // createChild does not put it in the run. That cast needs the parser to be a
                // ChartCollectingParser, or a ClassCastException is thrown before the start event
                // is forwarded.
                handler24.chart = chart;
                ((ChartCollectingParser) handler24.parser).charts.add(chart);

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return chart;
            }
            case "hp:ole" : {
                OleElement model = new OleElement();
                OleHandler handler25 = (OleHandler) this.parser.pushHandler(ElementType.OLE);
                handler25.ole = model;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return model;
            }
            // Equations bind an EquationData to EquationHandler.header.
            case "hp:equation" : {
                EquationData header = new EquationData();
                EquationHandler handler26 = (EquationHandler) this.parser.pushHandler(ElementType.Equation);
                handler26.header = header;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return header;
            }
            // This case binds nothing to the pushed MarkpenBegin handler. The new CopyableTemplate
            // reaches the caller only through the return value.
            case "hp:markpenBegin" : {
                CopyableTemplate ctx = new CopyableTemplate();
                MarkpenBeginHolder handler27 = (MarkpenBeginHolder) this.parser.pushHandler(ElementType.MarkpenBegin);

                DocumentParser pctx = this.parser;
                pctx.startElement(null, null, localName, attr);
                return ctx;
            }
            // Text (hp:t) is parsed into a ParagraphContext through TextElementHandler.
            case "hp:t" : {
                ParagraphContext pc = new ParagraphContext();
                TextElementHandler handler28 = (TextElementHandler) this.parser.pushHandler(ElementType.T);
                handler28.paragraphContext = pc;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return pc;
            }
            // Section properties are returned here like any other child, while startElement stores
            // them on the run instead of in its children.
            case "hp:secPr" : {
                SectionProperties sle = new SectionProperties();
                SectionPropertiesHandler handler29 = (SectionPropertiesHandler) this.parser.pushHandler(ElementType.SecPr);
                handler29.sectionProperties = sle;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attr);
                return sle;
            }
        }
        // Null for any tag outside the list. Matching is on the exact string, so a tag without the
        // hp: prefix also lands here.
        return null;
    }

    /**
     * Same dispatch as createChild, but each new object is appended to run.children before its
     * handler is pushed, and hp:secPr is stored elsewhere. Nothing is returned, and an unknown tag
     * is skipped without pushing a handler or forwarding the event.
     */
    @Override
    public final void startElement(String localName, Attributes attrs) {
        // Read once up front; a null context fails only when a recognised tag arrives, not for
        // unknown tags.
        RunElement run = this.context;
        switch (localName) {
            case "hp:ctrl" : {
                ControlElement desc = new ControlElement();
                // The child is appended before its handler runs, so each object's position in the
                // run's children follows the order of the start tags.
                run.children.add(desc);
                ControlTagHandler handler2 = (ControlTagHandler) this.parser.pushHandler(ElementType.Ctrl);
                handler2.ctrlList = desc;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            // Tables join the children list like any inline object. The bound TableElement is the
            // instance already in the run, so whatever its handler fills in is visible through the
            // run.
            case "hp:tbl" : {
                TableElement tbl = new TableElement();
                run.children.add(tbl);
                TableHandler handler3 = (TableHandler) this.parser.pushHandler(ElementType.Tbl);
                handler3.table = tbl;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:container" : {
                ContainerObject container = new ContainerObject();
                run.children.add(container);
                // As in createChild, the cast must match the handler class registered for
                // ContainerControl.
                ShapeContainerHandler handler4 = (ShapeContainerHandler) this.parser.pushHandler(ElementType.ContainerControl);
                handler4.container = container;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:line" : {
                PairedStyle connector = new PairedStyle();
                run.children.add(connector);
                ConnectorPathHandler handler5 = (ConnectorPathHandler) this.parser.pushHandler(ElementType.Line);
                handler5.connector = connector;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:connectLine" : {
                ConnectLineElement connector = new ConnectLineElement();
                run.children.add(connector);
                ConnectLineHandler handler6 = (ConnectLineHandler) this.parser.pushHandler(ElementType.ConnectLine);
                handler6.connectLine = connector;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:pic" : {
                PictureData pic = new PictureData();
                run.children.add(pic);
                PictureHandler handler7 = (PictureHandler) this.parser.pushHandler(ElementType.Pic);
                handler7.picture = pic;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:compose" : {
                ComposeElement compose = new ComposeElement();
                run.children.add(compose);
                ComposeHandler handler8 = (ComposeHandler) this.parser.pushHandler(ElementType.Compose);
                handler8.compose = compose;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:textart" : {
                CopyableState3 art = new CopyableState3();
                run.children.add(art);
                TextArtHandler handler9 = (TextArtHandler) this.parser.pushHandler(ElementType.TextArt);
                handler9.textArt = art;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:dutmal" : {
                DutmalElement dutmal = new DutmalElement();
                run.children.add(dutmal);
                DutmalHandler handler10 = (DutmalHandler) this.parser.pushHandler(ElementType.Dutmal);
                handler10.dutmal = dutmal;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:ellipse" : {
                EllipseElement ellipse = new EllipseElement();
                run.children.add(ellipse);
                EllipseHandler handler11 = (EllipseHandler) this.parser.pushHandler(ElementType.Ellipse);
                handler11.ellipse = ellipse;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:polygon" : {
                PolygonElement polygon = new PolygonElement();
                run.children.add(polygon);
                PolygonHandler handler12 = (PolygonHandler) this.parser.pushHandler(ElementType.Polygon);
                handler12.polygon = polygon;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:arc" : {
                CopyableState6 state = new CopyableState6();
                run.children.add(state);
                ArcHandler handler13 = (ArcHandler) this.parser.pushHandler(ElementType.Arc);
                handler13.arc = state;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:curve" : {
                CurveElement curve = new CurveElement();
                run.children.add(curve);
                CurveHandler handler14 = (CurveHandler) this.parser.pushHandler(ElementType.Curve);
                handler14.curve = curve;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            // The BorderSet is added to the run first and then bound through currentContainer,
            // like hp:rect in createChild.
            case "hp:rect" : {
                BorderSet border = new BorderSet();
                run.children.add(border);
                PointElementHandler handler15 = (PointElementHandler) this.parser.pushHandler(ElementType.Rect);
                handler15.currentContainer = border;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:btn" : {
                ButtonElement button = new ButtonElement();
                run.children.add(button);
                ButtonHandler handler16 = (ButtonHandler) this.parser.pushHandler(ElementType.ButtonCore);
                handler16.button = button;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            // A radio button's CopyableState8 is added as a child and handled by the shared
            // ButtonHandler, like the other two button tags.
            case "hp:radioBtn" : {
                CopyableState8 radioButton = new CopyableState8();
                run.children.add(radioButton);
                ButtonHandler handler17 = (ButtonHandler) this.parser.pushHandler(ElementType.ButtonCore);
                handler17.button = radioButton;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:checkBtn" : {
                CheckButtonElement button = new CheckButtonElement();
                run.children.add(button);
                ButtonHandler handler18 = (ButtonHandler) this.parser.pushHandler(ElementType.ButtonCore);
                handler18.button = button;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:comboBox" : {
                ComboBoxElement view = new ComboBoxElement();
                run.children.add(view);
                ComboBoxHandler handler19 = (ComboBoxHandler) this.parser.pushHandler(ElementType.ComboBox);
                handler19.comboBox = view;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:listBox" : {
                ItemList3 list = new ItemList3();
                run.children.add(list);
                ListBoxHandler handler20 = (ListBoxHandler) this.parser.pushHandler(ElementType.ListBox);
                handler20.listBox = list;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:edit" : {
                EditElement edit = new EditElement();
                run.children.add(edit);
                EditHandler handler21 = (EditHandler) this.parser.pushHandler(ElementType.Edit);
                handler21.edit = edit;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:scrollBar" : {
                ScrollBarElement state = new ScrollBarElement();
                run.children.add(state);
                ScrollBarHandler handler22 = (ScrollBarHandler) this.parser.pushHandler(ElementType.ScrollBar);
                handler22.scrollBar = state;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:video" : {
                CopyableModel model = new CopyableModel();
                run.children.add(model);
                VideoHandler handler23 = (VideoHandler) this.parser.pushHandler(ElementType.Video);
                handler23.video = model;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            // The chart goes both into the run's children and into the parser-wide charts list, so
            // it can be reached either way.
            case "hp:chart" : {
                ChartElement chart = new ChartElement();
                run.children.add(chart);
                ChartHandler handler24 = (ChartHandler) this.parser.pushHandler(ElementType.Chart);
                handler24.chart = chart;
                ((ChartCollectingParser) handler24.parser).charts.add(chart);

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:ole" : {
                OleElement model = new OleElement();
                run.children.add(model);
                OleHandler handler25 = (OleHandler) this.parser.pushHandler(ElementType.OLE);
                handler25.ole = model;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:equation" : {
                EquationData header = new EquationData();
                run.children.add(header);
                EquationHandler handler26 = (EquationHandler) this.parser.pushHandler(ElementType.Equation);
                handler26.header = header;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            // The CopyableTemplate becomes a child of the run, but the pushed MarkpenBegin handler
            // is given no reference to it.
            case "hp:markpenBegin" : {
                CopyableTemplate ctx = new CopyableTemplate();
                run.children.add(ctx);
                MarkpenBeginHolder handler27 = (MarkpenBeginHolder) this.parser.pushHandler(ElementType.MarkpenBegin);

                DocumentParser pctx = this.parser;
                pctx.startElement(null, null, localName, attrs);
                return;
            }
            // Each hp:t becomes its own ParagraphContext, so a run with several text tags has
            // several such children, kept in order.
            case "hp:t" : {
                ParagraphContext pc = new ParagraphContext();
                run.children.add(pc);
                TextElementHandler handler28 = (TextElementHandler) this.parser.pushHandler(ElementType.T);
                handler28.paragraphContext = pc;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
                return;
            }
            // Section properties are not a run child: they go to context.sectionProperties, so a
            // second hp:secPr in the same run replaces the first. This case has no return because
            // nothing follows the switch.
            case "hp:secPr" : {
                SectionProperties sle = new SectionProperties();
                this.context.sectionProperties = sle;
                SectionPropertiesHandler handler29 = (SectionPropertiesHandler) this.parser.pushHandler(ElementType.SecPr);
                handler29.sectionProperties = sle;

                DocumentParser ctx = this.parser;
                ctx.startElement(null, null, localName, attrs);
            }
        }
    }

    /**
     * Only charPrIDRef is stored, while charTcId and any other attribute are ignored. The
     * charPrIDRef case has no break and falls into the empty charTcId case, which changes nothing.
     */
    @Override
    public final void setAttribute(String rawName, String value) {
        switch (rawName) {
            case "charPrIDRef":
                // Kept as the raw string, with no parsing or check.
                this.context.charPrIdRef = value;
            case "charTcId":
                // ignore this property
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Run;
    }

    /**
     * The run itself, with the children and section properties that startElement attached.
     */
    @Override
    public final ElementHost getResult() {
        return this.context;
    }
}
