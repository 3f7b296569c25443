package unnamed;

/**
 * The registry of HWPX element readers: a new reader for each kind asked for. A kind with no
 * reader of its own gets an Unreadable one, which takes the element and its subtree and keeps
 * nothing.
 */
public class HandlerContext {

    public PropertyHandler create(ElementType type) {
        switch (type) {
            case AutoSpacing:
                return new AutoSpacingAttributes();
            case Bookmark:
                return new BookmarkElement();
            case BorderFill:
                return new BorderFillHandler();
            case BorderFills:
                return new BorderFillHandler2();
            case Case:
                return new CaseHandler();
            case CellAddr:
                return new CellAddressHandler();
            case CellZoneList:
                return new CellZoneHandler();
            case CharPr:
                return new CharPrParser();
            case ColorEffect:
                return new ColorEffectSetter();
            case ComposeCharPr:
                return new CharPrAttrs();
            case Ctrl:
                return new ControlTagHandler();
            case DocOption:
                return new LinkInfoHandler();
            case DrawingShadow:
                return new DrawingShadowSetter();
            case Effects:
                return new EffectsElementHandler();
            case EffectsColor:
                return new EffectsColorHandler();
            case EncryptionData:
                return new EncryptionDataHandler();
            case FileEntry:
                return new ManifestEntryHandler();
            case Flip:
                return new FlipStyleHandler();
            case FloatParam:
                return new FloatParamHandler();
            case FootNoteNumbering:
                return new FootNoteNumberingProperty();
            case Head:
                return new HeadHandler();
            case HasOnlyText:
                return new TextOnlyElement();
            case HeaderFooter:
                return new HeaderFooterXmlHandler();
            case Heading:
                return new ListStyleHandler();
            case Indexmark:
                return new IndexmarkHandler();
            case LeftRightTopBottom:
                return new EditorPropertyHandler();
            case LineShape:
                return new LineStyleHandler();
            case LineSpacing:
                return new LineSpacingParser();
            case Metadata:
                return new OpfMetadataHandler();
            case Package:
                return new OpfPackageHandler();
            case PackageManifest:
                return new ManifestHandler();
            case PagePr:
                return new PageMarginHandler();
            case ParaBorder:
                return new ParaBorderAttrs();
            case ParaPr:
                return new ParaPrHandler();
            case RefList:
                return new RefListHandler();
            case Run:
                return new RunElementHandler();
            case Settings:
                return new SettingsXmlHandler();
            case ShapePosition:
                return new FloatingPositionHandler();
            case ShortValuesByLanguageReader:
                return new LanguageTagReader();
            case Spine:
                return new SpineItemRefHandler();
            case StringParam:
                return new StringAttributeParser();
            case StringValuesByLanguageReader:
                return new StringValuesReader();
            case Style:
                return new StyleAttributeHandler();
            case Styles:
                return new StylesHandler();
            case T:
                return new TextElementHandler();
            case TabPr:
                return new TabPrHandler();
            case Tc:
                return new TableCellParser();
            case TrackChange:
                return new TrackChangeHandler();
            case TypeInfo:
                return new FontFeatureSetter();
            case Underline:
                return new BorderPropertyHandler();
            case UnsignedIntegerParam:
                return new UnsignedIntegerParamHandler();
            case WidthAndHeight:
                return new SizeAttributeParser();
            default:
                return new Unreadable();
        }
    }

    /** Reads nothing: the element and everything inside it are passed over. */
    public static final class Unreadable extends PropertyHandler {
        @Override
        public ElementType getElementType() {
            return ElementType.Unreadable;
        }

        @Override
        public ElementHost getResult() {
            return null;
        }
    }
}
