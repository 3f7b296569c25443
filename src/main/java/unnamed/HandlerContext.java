/*
 * Maps each HWPX element kind to the reader that parses it. create switches on the ElementType and
 * returns a newly built PropertyHandler, and the nested Unreadable is the fallback for any kind
 * without a case of its own. Nothing is cached, so two elements of the same kind never share a
 * reader object, and this class keeps no state between calls. A null kind makes the enum switch
 * throw a NullPointerException before any case is tried.
 */
package unnamed;

/**
 * The registry of HWPX element readers: a new reader for each kind asked for. A kind with no
 * reader of its own gets an Unreadable one, which takes the element and its subtree and keeps
 * nothing. Shape readers built with a variant byte get variant 0.
 */
public class HandlerContext {

    /**
     * Every case returns, so the switch is the whole method. Any ElementType constant added
     * without a case here falls to default and is parsed as Unreadable instead of failing, so
     * adding a kind to the enum alone raises no error.
     */
    public PropertyHandler create(ElementType type) {
        // The cases are in ascending order of constant name, with uppercase letters before
        // lowercase (ColPr before ColorCMYK, TrackChangeTag before TrackChanges). Keep new cases
        // in that order so a kind can be found by its name.
        switch (type) {
            case Algorithm:
                return new AlgorithmHandler();
            case Align:
                return new AlignAttrs();
            case Arc:
                return new ArcHandler();
            case AutoNumNewNum:
                return new AutoNumNewNumReader();
            case AutoSpacing:
                return new AutoSpacingAttributes();
            case BeginNum:
                return new BeginNumElement();
            case Bookmark:
                return new BookmarkElement();
            case Border:
                // BorderFill and BorderFills are separate kinds with separate readers. The single
                // fill goes to BorderFillHandler and the plural kind to BorderFillHandler2.
                return new BorderHandler();
            case BorderFill:
                return new BorderFillHandler();
            case BorderFills:
                return new BorderFillHandler2();
            case BreakSetting:
                return new BreakSettingAttrs();
            case Bullets:
                return new BulletsHandler();
            case ButtonCore:
                return new ButtonHandler();
            case Caption:
                return new CaptionHandler();
            case CaretPosition:
                return new CaretPositionHandler();
            case Case:
                return new CaseHandler();
            case CellAddr:
                return new CellAddressHandler();
            case CellSpan:
                return new CellSpanHandler();
            case CellZone:
                // CellZone is read by CellZoneItemHandler and CellZoneList by CellZoneHandler, so
                // look up a kind by its case, not by the reader's name.
                return new CellZoneItemHandler();
            case CellZoneList:
                return new CellZoneHandler();
            case CharPr:
                // CharPr and ComposeCharPr (below) get different readers, CharPrParser and
                // CharPrAttrs, so a change to one does not reach the other.
                return new CharPrParser();
            case CharProperties:
                return new CharPropertiesHandler();
            case CharShadow:
                return new ShadowHolder();
            case Chart:
                return new ChartHandler();
            case ColPr:
                return new ColPrReader();
            case ColorCMYK:
                return new CmykColorHandler();
            case ColorEffect:
                return new ColorEffectSetter();
            case ColorRGB:
                return new RgbColorHandler();
            case ColorScheme:
                return new SchemeColorHandler();
            case ColorSystem:
                return new SystemColorHandler();
            case ComboBox:
                return new ComboBoxHandler();
            case CompatibleDocument:
                return new CompatibleDocElement();
            case Compose:
                return new ComposeHandler();
            case ComposeCharPr:
                return new CharPrAttrs();
            case ConfigItemSet:
                return new ConfigItemSetHandler();
            case ConnectLine:
                return new ConnectLineHandler();
            case ContainerControl:
                // ContainerControl, Line, Pic and Rect are the only cases that pass a variant
                // byte. All of them pass 0, so this method never builds any other variant of those
                // readers.
                return new ShapeContainerHandler((byte) 0);
            case Ctrl:
                return new ControlTagHandler();
            case Curve:
                return new CurveHandler();
            case DocOption:
                // DocOption is read by LinkInfoHandler, while the LinkInfo kind itself gets
                // LinkInfoElement; these are two different classes.
                return new LinkInfoHandler();
            case DrawingShadow:
                return new DrawingShadowSetter();
            case Dutmal:
                return new DutmalHandler();
            case Edit:
                return new EditHandler();
            case Effects:
                return new EffectsElementHandler();
            case EffectsColor:
                return new EffectsColorHandler();
            case EffectsGlow:
                return new EffectsGlowTarget();
            case EffectsReflection:
                return new EffectsReflectionTarget();
            case EffectsShadow:
                return new EffectsShadowTarget();
            case EffectsSoftEdge:
                return new EffectsSoftEdgeTarget();
            case Ellipse:
                return new EllipseHandler();
            case EncryptionData:
                return new EncryptionDataHandler();
            case Equation:
                return new EquationHandler();
            case FieldBegin:
                return new FieldBeginReader();
            case FieldEnd:
                return new FieldEndReader();
            case FileEntry:
                // The package manifest uses three readers: FileEntry goes to ManifestEntryHandler,
                // ManifestItem to ManifestItemHandler and PackageManifest to ManifestHandler.
                return new ManifestEntryHandler();
            case FillBrush:
                return new FillBrushHandler();
            case Flip:
                return new FlipStyleHandler();
            case FloatParam:
                return new FloatParamHandler();
            case Fontfaces:
                return new FontfacesHandler();
            case FootNoteEndNote:
                return new FootNoteEndNoteReader();
            case FootNoteNumbering:
                return new FootNoteNumberingProperty();
            case ForbiddenWordList:
                return new ForbiddenWordElement();
            case HasOnlyText:
                return new TextOnlyElement();
            case Head:
                return new HeadHandler();
            case HeaderFooter:
                return new HeaderFooterXmlHandler();
            case Heading:
                // Heading elements are read by ListStyleHandler, not by a heading-named reader.
                return new ListStyleHandler();
            case HiddenComment:
                return new HiddenCommentReader();
            case History:
                return new HistoryHandler();
            case Image:
                return new ImageHandler();
            case ImageDim:
                return new ImageDimHandler();
            case ImageRect:
                return new ImageRectHandler();
            case Indexmark:
                return new IndexmarkHandler();
            case KeyDerivation:
                return new KeyDerivationHandler();
            case LeftRightTopBottom:
                // LeftRightTopBottom goes to EditorPropertyHandler.
                return new EditorPropertyHandler();
            case Line:
                return new ConnectorPathHandler((byte) 0);
            case LineShape:
                return new LineStyleHandler();
            case LineSpacing:
                return new LineSpacingParser();
            case LinkInfo:
                return new LinkInfoElement();
            case ListBox:
                return new ListBoxHandler();
            case ManifestItem:
                return new ManifestItemHandler();
            case MarkpenBegin:
                return new MarkpenBeginHolder();
            case MasterPageFile:
                return new MasterPageHandler();
            case MemoProperties:
                return new MemoPropertiesHandler();
            case Meta:
                return new MetaHandler();
            case Metadata:
                // Metadata and Package get the OPF readers (OpfMetadataHandler and
                // OpfPackageHandler), while Meta above keeps MetaHandler.
                return new OpfMetadataHandler();
            case Numberings:
                return new NumberingsHandler();
            case OLE:
                return new OleHandler();
            case Outline:
                // Outline is read by StyleBorderProperty and Underline (further down) by
                // BorderPropertyHandler; these are two different border-named readers.
                return new StyleBorderProperty();
            case Package:
                return new OpfPackageHandler();
            case PackageManifest:
                return new ManifestHandler();
            case PageHiding:
                return new PageHidingReader();
            case PageMargin:
                // PagePr, not PageMargin, is the kind read by PageMarginHandler; PageMargin itself
                // gets MarginElementHandler.
                return new MarginElementHandler();
            case PageNum:
                return new PageNumReader();
            case PageNumCtrl:
                return new PageNumCtrlReader();
            case PagePr:
                return new PageMarginHandler();
            case ParaBorder:
                return new ParaBorderAttrs();
            case ParaMargin:
                return new ParaMarginAttrs();
            case ParaPr:
                return new ParaPrHandler();
            case ParaProperties:
                return new ParaPropertiesHandler();
            case Pic:
                return new PictureHandler((byte) 0);
            case Polygon:
                return new PolygonHandler();
            case Rect:
                return new PointElementHandler((byte) 0);
            case RefList:
                return new RefListHandler();
            case Run:
                return new RunElementHandler();
            case ScrollBar:
                return new ScrollBarHandler();
            case Sec:
                return new SectionHandler();
            case SecPr:
                return new SectionPropertiesHandler();
            case Settings:
                return new SettingsXmlHandler();
            case ShapePosition:
                return new FloatingPositionHandler();
            case ShapeSize:
                return new SizeHandler();
            case ShortValuesByLanguageReader:
                // ShortValuesByLanguageReader gets LanguageTagReader, and
                // StringValuesByLanguageReader further on gets StringValuesReader.
                return new LanguageTagReader();
            case SlashCore:
                return new SlashHandler();
            case Spine:
                // Spine is read by SpineItemRefHandler, and SpineItemRef by SpineItemElement.
                return new SpineItemRefHandler();
            case SpineItemRef:
                return new SpineItemElement();
            case StartKeyGeneration:
                return new StartKeyGenerationHandler();
            case Strikeout:
                return new StrikeoutHolder();
            case StringParam:
                return new StringAttributeParser();
            case StringValuesByLanguageReader:
                return new StringValuesReader();
            case Style:
                return new StyleAttributeHandler();
            case Styles:
                return new StylesHandler();
            case SubList:
                return new SubListElement();
            case T:
                return new TextElementHandler();
            case Tab:
                return new TabHolder();
            case TabItem:
                return new TabItemHolder();
            case TabPr:
                return new TabPrHandler();
            case TabProperties:
                return new TabPropertiesHandler();
            case Tbl:
                return new TableHandler();
            case Tc:
                return new TableCellParser();
            case TextArt:
                return new TextArtHandler();
            case TitleMark:
                return new TitleMarkHolder();
            case TrackChange:
                return new TrackChangeHandler();
            case TrackChangeAuthors:
                return new TrackChangeAuthorsHandler();
            case TrackChangeConfig:
                return new TrackChangeElement();
            case TrackChangeTag:
                return new TrackChangeHolder();
            case TrackChanges:
                return new TrackChangesHandler();
            case TypeInfo:
                // TypeInfo goes to FontFeatureSetter.
                return new FontFeatureSetter();
            case Underline:
                return new BorderPropertyHandler();
            // Asking for Unreadable by name gives the same kind of reader as default does, so a
            // caller can request the skipping reader directly.
            case Unreadable:
                return new Unreadable();
            case UnsignedIntegerParam:
                return new UnsignedIntegerParamHandler();
            case Video:
                return new VideoHandler();
            case WidthAndHeight:
                return new SizeAttributeParser();
            // Reached for every constant without a case above. The returned reader reports
            // Unreadable as its element type, not the kind that was asked for, so a caller cannot
            // tell from it which kind came in.
            default:
                return new Unreadable();
        }
    }

    /** Reads nothing: the element and everything inside it are passed over. */
    public static final class Unreadable extends PropertyHandler {
        /**
         * Reports Unreadable whichever way it was created, through its own case or through
         * default.
         */
        @Override
        public ElementType getElementType() {
            return ElementType.Unreadable;
        }

        /**
         * No model object is built, so anything that reads getResult from this reader gets null
         * and has to allow for it.
         */
        @Override
        public ElementHost getResult() {
            return null;
        }
    }
}
