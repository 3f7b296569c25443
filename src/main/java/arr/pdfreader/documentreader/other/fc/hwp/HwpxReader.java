package arr.pdfreader.documentreader.other.fc.hwp;

import android.graphics.Color;

import arr.pdfreader.documentreader.other.fc.xls.ODSReader;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.control.Word;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import unnamed.AbstractTree;
import unnamed.AbortSignal;
import unnamed.BaseDelegate;
import unnamed.CharPr;
import unnamed.CopyableBase;
import unnamed.CopyableBase2;
import unnamed.CopyableChildList;
import unnamed.CopyableConfig;
import unnamed.CopyableState7;
import unnamed.CounterState;
import unnamed.ElementHost;
import unnamed.EmptyState;
import unnamed.EntryCache;
import unnamed.FontFaceSet;
import unnamed.FontItem;
import unnamed.FwSpaceNode;
import unnamed.GradientNode;
import unnamed.Header;
import unnamed.HandleShape;
import unnamed.HeadResolver;
import unnamed.HwpxDocument;
import unnamed.HwpxFileReader;
import unnamed.HyphenNode;
import unnamed.ItemList2;
import unnamed.LineWidthNames;
import unnamed.MarginData;
import unnamed.MethodKindMapper;
import unnamed.NamedNode;
import unnamed.NodeGroup;
import unnamed.ControlElement;
import unnamed.NumericSettings;
import unnamed.ParaMargin;
import unnamed.ParagraphContext;
import unnamed.ParagraphList;
import unnamed.Paragraph;
import unnamed.PrototypeItem;
import unnamed.ProtoBundle;
import unnamed.ContainerObject;
import unnamed.ShapeReference;
import unnamed.SectionProperties;
import unnamed.Section;
import unnamed.SharedStateBase;
import unnamed.TabNode;
import unnamed.TableCell;
import unnamed.TableElement;
import unnamed.TextBox;
import unnamed.ValueBox;
import unnamed.RunElement;
import unnamed.CopyableSettings2;

/**
 * Reader that opens a HWPX document, converts it into {@link HwpModel} and
 * writes the model into a {@link WPDocument} through {@link HwpWordWriter}.
 */
public class HwpxReader extends AbstractReader {
    private WPDocument wpdoc;
    private String filePath;

    public HwpxReader(IControl control, String path) {
        super.control = control;
        this.filePath = path;
    }

    /** Conversion of a HWPX document to a {@link HwpModel.Doc}. */
    public static HwpModel.Doc toModel(HwpxDocument hwpx, AbstractReader reader) {
        return new Converter(hwpx, reader).convert();
    }

    @Override
    public void dispose() {
        if (isReaderFinish()) {
            wpdoc = null;
            filePath = null;
            super.control = null;
        }
    }

    @Override
    public Object getModel() throws Exception {
        if (wpdoc != null) {
            return wpdoc;
        }
        try (ZipFile zip = new ZipFile(filePath)) {
            if (ODSReader.isEncrypted(zip)) {
                throw new Exception("Cannot process encrypted office file");
            }
        }

        File file = new File(filePath);
        HwpxFileReader fileReader = new HwpxFileReader((byte) 9, false);
        fileReader.zipFile = null;
        fileReader.result = null;
        EntryCache cache = new EntryCache();
        cache.entries = new HashMap<>();
        fileReader.cache = cache;
        try {
            fileReader.zipFile = new ZipFile(file);
            fileReader.prepare();
            fileReader.result = new HwpxDocument();
            fileReader.readAll();
        } finally {
            ZipFile zip = (ZipFile) fileReader.zipFile;
            if (zip != null) {
                zip.close();
            }
        }
        HwpxDocument hwpx = (HwpxDocument) fileReader.result;
        HwpModel.Doc doc = toModel(hwpx, this);
        Word.log("ReaderActivityLogs: HwpxReader: blocks=" + doc.blocks.size());
        HwpWordWriter writer = new HwpWordWriter(this);
        return wpdoc = writer.write(doc);
    }

    /** Converts a parsed HWPX document into a {@link HwpModel.Doc}. */
    public static final class Converter {
        // Header entries by id, and the styles built from them
        private final Map<String, CharPr> charPrs = new HashMap<String, CharPr>();
        private final Map<String, CopyableConfig> paraPrs = new HashMap<String, CopyableConfig>();
        private final Map<String, GradientNode> borderFills = new HashMap<String, GradientNode>();
        private final Map<String, String> hangulFonts = new HashMap<String, String>();
        private final Map<String, HwpModel.CharStyle> charStyles = new HashMap<String, HwpModel.CharStyle>();
        private final Map<String, HwpModel.ParaStyle> paraStyles = new HashMap<String, HwpModel.ParaStyle>();
        private final Map<String, HwpModel.CellLook> looks = new HashMap<String, HwpModel.CellLook>();
        private final HwpxDocument hwpx;
        private final AbstractReader reader;
        private HeadResolver heads;
        private int chars;
        private final HwpModel.Notes notes = new HwpModel.Notes();
        private HwpModel.Page page;

        public Converter(HwpxDocument hwpx, AbstractReader reader) {
            this.hwpx = hwpx;
            this.reader = reader;
            ProtoBundle config = hwpx.settings == null ? null : (ProtoBundle) hwpx.settings.properties;
            if (config == null) return;
            ItemList2 charProperties = config.columns;
            if (charProperties != null) {
                for (Object item : charProperties.items) {
                    CharPr p = (CharPr) item;
                    charPrs.put(p.id, p);
                }
            }
            ItemList2 paraProperties = config.ranges;
            if (paraProperties != null) {
                for (Object item : paraProperties.items) {
                    CopyableConfig p = (CopyableConfig) item;
                    paraPrs.put(p.name, p);
                }
            }
            ItemList2 borders = config.rows;
            if (borders != null) {
                for (Object item : borders.items) {
                    GradientNode f = (GradientNode) item;
                    borderFills.put(f.label, f);
                }
            }
            Header header = config.header;
            FontFaceSet hangul = null;
            if (header != null) {
                for (Object item : header.items) {
                    FontFaceSet entry = (FontFaceSet) item;
                    if (entry.type == 1) { hangul = entry; break; }
                }
            }
            if (hangul != null) {
                for (Object item : hangul.fonts) {
                    FontItem font = (FontItem) item;
                    hangulFonts.put(font.id, font.face);
                }
            }
        }

        public HwpModel.Doc convert() {
            HwpModel.Doc model = new HwpModel.Doc();
            try {
                HeadResolver resolver = new HeadResolver();
                resolver.document = hwpx;
                heads = resolver;
            } catch (RuntimeException e) {
                heads = null;
            }
            if (hwpx.sections != null) {
                for (Object item : hwpx.sections.items) {
                    Section section = (Section) item;
                    // Numbering restarts with each section
                    if (heads != null) {
                        heads.numberingCounters = new CounterState((byte) 2);
                        heads.outlineCounters = new CounterState((byte) 2);
                    }
                    paragraphs(section, model.blocks);
                    if (heads != null) {
                        heads.numberingCounters = null;
                        heads.outlineCounters = null;
                    }
                }
            }
            model.blocks.addAll(notes.blocks());
            model.page = page;
            return model;
        }

        // Stops once 4,000,000 characters have been converted.
        private void paragraphs(ParagraphList text, List<HwpModel.Block> out) {
            if (text == null) return;
            for (Object item : text.items) {
                Paragraph paragraph = (Paragraph) item;
                if (chars >= 4000000) return;
                paragraph(paragraph, out);
            }
        }

        private void paragraph(Paragraph paragraph, List<HwpModel.Block> out) {
            if (reader != null && reader.isAborted()) {
                AbortSignal.raise();
                return;
            }
            String paraStyleId = paragraph.styleId;
            ArrayList<RunElement> runs = paragraph.runs;
            HwpModel.ParaStyle pstyle = paraStyle(paraStyleId);
            HwpModel.CharStyle runStyle = runs.size() > 0 ?
                    charStyle(runs.get(0).charPrIdRef) : new HwpModel.CharStyle();
            HwpModel.Para para = new HwpModel.Para(pstyle, runStyle);
            boolean had = false;
            // The paragraph's numbering head, if any
            String head = head(paragraph);
            for (RunElement run : runs) {
                HwpModel.CharStyle style = charStyle(run.charPrIdRef);
                SectionProperties sectionProperties = run.sectionProperties;
                if (sectionProperties != null && page == null) page = page(sectionProperties);
                for (Object content : run.children) {
                    SharedStateBase item = (SharedStateBase) content;
                    if (item instanceof ParagraphContext) {
                        ParagraphContext text = (ParagraphContext) item;
                        HwpModel.CharStyle cs = text.charPrIdRef != null ? charStyle(text.charPrIdRef)
                                : style;
                        if (text.children == null) {
                            if (text.text != null) para.append(text.text, cs);
                        } else
                            for (Object child : text.children)
                                text((BaseDelegate) child, para, cs);
                    } else if (item instanceof ControlElement) {
                        // Note bodies are collected into the notes list
                        for (Object note : ((ControlElement) item).children)
                            if (note instanceof AbstractTree)
                                paragraphs(((AbstractTree) note).node,
                                        notes.add(para, style));
                    } else {
                        List<HwpModel.Block> blocks = new ArrayList<HwpModel.Block>();
                        if (item instanceof TableElement)
                            blocks.add(table((TableElement) item, pstyle));
                        else if (item instanceof ShapeReference) shapeText((ShapeReference) item, blocks, 0);
                        if (blocks.isEmpty()) continue;
                        // Save the current paragraph before the table or shape blocks
                        if (!para.isEmpty()) {
                            HwpModel.prependHead(para, head);
                            head = null;
                            out.add(para);
                        }
                        // Add the blocks in the correct order.
                        // e.g., "text1" + "table" + "text2" +
                        //       "table" + "text3"
                        out.addAll(blocks);
                        para = new HwpModel.Para(pstyle, style);
                        had = true;
                    }
                }
            }
            chars += para.length();
            HwpModel.prependHead(para, head);
            if (para.isEmpty() && had) return;
            out.add(para);
        }

        private static void text(BaseDelegate value, HwpModel.Para text, HwpModel.CharStyle style) {
            if (value instanceof CopyableState7) {
                String inner = ((CopyableState7) value).name;
                if (inner != null) text.append(inner, style);
            } else if (value instanceof TabNode) text.append('\t', style);
            else if (value instanceof EmptyState) text.append('\u000B', style);
            else if (value instanceof PrototypeItem) text.append('\u00A0', style);
            else if (value instanceof FwSpaceNode) text.append(' ', style);
            else if (value instanceof HyphenNode) text.append('-', style);
        }

        /** Deepest shape group nesting that is searched for text. */
        private static final int MAX_NESTING = 8;

        // A drawing's own text, as paragraph blocks.
        private void shapeText(ShapeReference drawing, List<HwpModel.Block> out, int depth) {
            if (drawing instanceof CopyableBase) {
                TextBox textBox = ((CopyableBase) drawing).textBox;
                if (textBox != null && textBox.content != null)
                    paragraphs(textBox.content, out);
            } else if (drawing instanceof ContainerObject && depth < MAX_NESTING)
                for (Object child : ((ContainerObject) drawing).children)
                    shapeText((ShapeReference) child, out, depth + 1);
        }

        // Builds the table model, aligned like its paragraph.
        private HwpModel.Table table(TableElement grid, HwpModel.ParaStyle pstyle) {
            HwpModel.Table table = new HwpModel.Table();
            table.rows = grid.rowCount == null ? 0 : grid.rowCount;
            table.cols = grid.columnCount == null ? 0 : grid.columnCount;
            table.align = pstyle.align;
            int rowIndex = 0;
            for (Object rowItem : grid.rows) {
                CopyableChildList row = (CopyableChildList) rowItem;
                int columnIndex = 0;
                for (Object cellItem : row.children) {
                    TableCell value = (TableCell) cellItem;
                    HwpModel.Cell cell = new HwpModel.Cell();
                    cell.row = value.cellAddress != null && value.cellAddress.row != null ?
                            value.cellAddress.row : rowIndex;
                    cell.col = value.cellAddress != null && value.cellAddress.column != null ?
                            value.cellAddress.column : columnIndex;
                    if (value.cellSpan != null) {
                        cell.rowSpan = Math.max(1, value.cellSpan.row == null ? 1 : value.cellSpan.row);
                        cell.colSpan = Math.max(1, value.cellSpan.col == null ? 1 : value.cellSpan.col);
                    }
                    if (value.cellSize != null) {
                        if (value.cellSize.width != null) cell.width = HwpModel.twips(value.cellSize.width);
                        if (value.cellSize.height != null) cell.height = HwpModel.twips(value.cellSize.height);
                    }
                    cell.look = look(value.borderFillIdRef);
                    if (value.subList != null) { // Vertical alignment and the cell's paragraphs
                        if (value.subList.code == 2) cell.vAlign = 1;
                        else if (value.subList.code == 3) cell.vAlign = 2;
                        paragraphs(value.subList, cell.blocks);
                    }
                    table.cells.add(cell);
                    columnIndex += cell.colSpan;
                }
                rowIndex++;
            }
            return table;
        }

        /** Picks margin and line spacing elements; returns whether a margin was found. */
        private static boolean take(Iterable<CopyableBase2> children, Object[] out) {
            boolean indent = false;
            for (CopyableBase2 child : children) {
                if (child instanceof ParaMargin) {
                    out[0] = child;
                    indent = true;
                } else if (child instanceof MarginData) out[1] = child;
            }
            return indent;
        }

        /**
         * Margin and line spacing from the switch cases. A margin found in a
         * case whose label ends with "HwpUnitChar" is taken as is and clears
         * the doubling flag in the third slot.
         */
        private static Object[] fromSwitch(ElementHost grouping) {
            Object[] found = { null, null, Boolean.TRUE };
            if (grouping.groups == null) return found;
            for (Object groupItem : grouping.groups) {
                NodeGroup group = (NodeGroup) groupItem;
                for (Object nameItem : group.names) {
                    NamedNode variant = (NamedNode) nameItem;
                    String namespace = variant.label;
                    if (namespace == null || !namespace.endsWith("HwpUnitChar") ||
                            !take(variant.children, found)) continue;
                    found[2] = Boolean.FALSE;
                    return found;
                }
                if (group.container != null)
                    take(group.container.children, found);
            }
            return found;
        }

        // Page size and margins of the section. In landscape the longer
        // edge becomes the width.
        private static HwpModel.Page page(SectionProperties sectionProps) {
            CopyableSettings2 properties = sectionProps.pageProps;
            if (properties == null || properties.lower == null || properties.upper == null
                    || properties.lower <= 0 || properties.upper <= 0) return null;
            HwpModel.Page page = new HwpModel.Page();
            int first = HwpModel.twips(properties.lower);
            int second = HwpModel.twips(properties.upper);
            boolean landscape = properties.index == 2;
            page.width = landscape && first < second ? second : first;
            page.height = landscape && first < second ? first : second;
            NumericSettings margin = properties.child;
            if (margin != null) {
                page.left = HwpModel.twips(value(margin.first));
                page.right = HwpModel.twips(value(margin.second));
                page.top = HwpModel.twips(value(margin.third) + value(margin.fifth));
                page.bottom = HwpModel.twips(value(margin.fourth) + value(margin.sixth));
            }
            return page;
        }

        private static HwpModel.Border border(HandleShape property) {
            if (property == null || property.type == 0 || property.type == 1) return null;
            Integer color = HwpModel.color(property.color);
            float width = 0.12F;
            if (property.width != 0) {
                try {
                    String name = LineWidthNames.name(property.width);
                    width = Float.parseFloat(name.substring(3).replace('_', '.'));
                } catch (RuntimeException e) { // keeps the default width
                }
            }
            return new HwpModel.Border(color == null ? Color.BLACK : color, HwpModel.eighths(width));
        }

        private static int length(int value, boolean doubled) {
            return doubled ? HwpModel.twipsDoubled(value) : HwpModel.twips(value);
        }

        private static int value(ValueBox attribute) {
            return attribute == null || attribute.value == null ? 0 : attribute.value;
        }

        private static int value(Integer value) {
            return value == null ? 0 : value;
        }

        private HwpModel.CharStyle charStyle(String id) {
            String key = id == null ? "" : id;
            HwpModel.CharStyle cached = charStyles.get(key);
            if (cached != null) return cached;
            HwpModel.CharStyle style = new HwpModel.CharStyle();
            CharPr properties = charPrs.get(key);
            if (properties != null) {
                if (properties.height != null && properties.height > 0)
                    style.size = properties.height / 100.0F;
                style.bold = properties.bold != null;
                style.italic = properties.italic != null;
                style.underline = properties.underline != null && properties.underline.type == 3;
                style.strike = properties.strikeout != null
                        && properties.strikeout.type != 0 && properties.strikeout.type != 1;
                style.script = properties.supscript != null ? 1 : properties.subscript != null ? 2 : 0;
                Integer color = HwpModel.color(properties.textColor);
                style.color = color == null || color == Color.BLACK ? null : color;
                if (properties.fontRef != null && properties.fontRef.hangul != null)
                    style.font = hangulFonts.get(properties.fontRef.hangul);
            }
            charStyles.put(key, style);
            return style;
        }

        private HwpModel.ParaStyle paraStyle(String id) {
            String key = id == null ? "" : id;
            HwpModel.ParaStyle cached = paraStyles.get(key);
            if (cached != null) return cached;
            HwpModel.ParaStyle style = new HwpModel.ParaStyle();
            CopyableConfig properties = paraPrs.get(key);
            if (properties != null) {
                if (properties.fill != null && properties.fill.type != 0) {
                    switch (MethodKindMapper.mapAlign(properties.fill.type)) {
                        case 1: style.align = 0; break;
                        case 2: style.align = 2; break;
                        case 3: style.align = 1; break;
                        default: style.align = 3; break;
                    }
                }
                ParaMargin margin = properties.border;
                MarginData spacing = properties.layout;
                boolean indentInHwpUnit = false;
                // Missing margins or spacing are looked up in the switch cases
                if (margin == null || spacing == null) {
                    Object[] found = fromSwitch(properties);
                    if (margin == null && found[0] != null) {
                        margin = (ParaMargin) found[0];
                        indentInHwpUnit = (Boolean) found[2];
                    }
                    if (spacing == null && found[1] != null)
                        spacing = (MarginData) found[1];
                }
                if (margin != null) {
                    style.left = length(value(margin.left), indentInHwpUnit);
                    style.right = length(value(margin.right), indentInHwpUnit);
                    style.indent = length(value(margin.indent), indentInHwpUnit);
                    style.before = length(value(margin.before), indentInHwpUnit);
                    style.after = length(value(margin.after), indentInHwpUnit);
                }
                if (spacing != null && spacing.extra != null) {
                    switch (spacing.value) {
                        case 1:
                            style.lineType = 1;
                            style.lineValue = spacing.extra;
                            break;
                        case 2:
                            style.lineType = 2;
                            style.lineValue = length(spacing.extra, indentInHwpUnit);
                            break;
                        case 4:
                            style.lineType = 3;
                            style.lineValue = length(spacing.extra, indentInHwpUnit);
                            break;
                    }
                }
            }
            paraStyles.put(key, style);
            return style;
        }

        private HwpModel.CellLook look(String id) {
            if (id == null) return null;
            if (looks.containsKey(id)) return looks.get(id);
            HwpModel.CellLook look = null;
            GradientNode fill = borderFills.get(id);
            if (fill != null) {
                look = new HwpModel.CellLook();
                look.borders[0] = border(fill.topHandle);
                look.borders[1] = border(fill.leftHandle);
                look.borders[2] = border(fill.bottomHandle);
                look.borders[3] = border(fill.rightHandle);
                if (fill.transform != null && fill.transform.fill != null)
                    look.fill = HwpModel.color(fill.transform.fill.color);
            }
            looks.put(id, look);
            return look;
        }

        /** The paragraph's readable numbering head, or null. */
        private String head(Paragraph paragraph) {
            if (heads == null) return null;
            try {
                return HwpModel.readableHead(heads.resolve(paragraph));
            } catch (RuntimeException e) {
                return null; // numbering could not be traced, so keep the rest of the paragraph
            }
        }
    }
}
