package arr.pdfreader.documentreader.other.fc.hwp;

import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Block;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Border;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Cell;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.CellLook;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.CharStyle;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Doc;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Page;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Para;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.ParaStyle;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Run;
import arr.pdfreader.documentreader.other.fc.hwp.HwpModel.Table;
import arr.pdfreader.documentreader.other.simpletext.font.FontTypefaceManage;
import arr.pdfreader.documentreader.other.simpletext.model.AttrManage;
import arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet;
import arr.pdfreader.documentreader.other.simpletext.model.LeafElement;
import arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.wp.model.CellElement;
import arr.pdfreader.documentreader.other.wp.model.RowElement;
import arr.pdfreader.documentreader.other.wp.model.TableElement;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AbortUtils;
import unnamed.ConcatUtils;

final class HwpWordWriter {

    static final int MAX_CHARS = 4000000;


    private static final int MAX_COLS = 100;
    private static final int MAX_ROWS = 5000;
    private WPDocument doc;
    private long offset;
    private final AbstractReader reader;

    public HwpWordWriter(AbstractReader reader) {
        this.reader = reader;
    }

    static int compareCellPosition(Cell x, Cell y) {
        return (x.row == y.row) ? Integer.compare(x.col, y.col) : Integer.compare(x.row, y.row);
    }

    private static void applyCharacter(IAttributeSet attr, CharStyle s) {
        AttrManage manage = AttrManage.instance();
        float size = s.size > ((float) 0) ? s.size : 10.0f;
        int whole = Math.max(1, (int) size);
        manage.setFontSize(attr, whole);
        manage.setFontSizeHalf(attr, size - ((float) whole) >= 0.25f);
        if (s.font != null && !s.font.isEmpty()) {
            int id = FontTypefaceManage.instance().addFontName(s.font);
            if (id >= 0) {
                manage.setFontName(attr, id);
            }
        }
        if (s.color != null) {
            manage.setFontColor(attr, s.color);
        }
        if (s.bold) {
            manage.setFontBold(attr, true);
        }
        if (s.italic) {
            manage.setFontItalic(attr, true);
        }
        if (s.underline) {
            manage.setFontUnderline(attr, 1);
        }
        if (s.strike) {
            manage.setFontStrike(attr, true);
        }
        if (s.script != 0) {
            manage.setFontScript(attr, s.script);
        }
    }

    private static void applyParagraph(IAttributeSet attr, ParaStyle p, int level) {
        AttrManage manage = AttrManage.instance();
        int alignment = 0;
        switch (p.align) {
            case 1:
                alignment = 1;
                break;
            case 2:
                alignment = 2;
                break;
            case 3:
                alignment = 3;
                break;
        }
        manage.setParaHorizontalAlign(attr, alignment);
        if (p.left != 0) {
            manage.setParaIndentLeft(attr, p.left);
        }
        if (p.right != 0) {
            manage.setParaIndentRight(attr, p.right);
        }
        if (p.indent != 0) {
            manage.setParaSpecialIndent(attr, p.indent);
        }
        if (p.before > 0) {
            manage.setParaBefore(attr, p.before);
        }
        if (p.after > 0) {
            manage.setParaAfter(attr, p.after);
        }
        switch (p.lineType) {
            case 1:
                if (p.lineValue > 0) {
                    manage.setParaLineSpaceType(attr, 5);
                    manage.setParaLineSpace(attr, lineMultiple(p.lineValue));
                    break;
                }
                break;
            case 2:
                if (p.lineValue > 0) {
                    manage.setParaLineSpaceType(attr, 4);
                    manage.setParaLineSpace(attr, -p.lineValue);
                    break;
                }
                break;
            case 3:
                if (p.lineValue > 0) {
                    manage.setParaLineSpaceType(attr, 3);
                    manage.setParaLineSpace(attr, p.lineValue);
                    break;
                }
                break;
        }
        if (level > 0) {
            manage.setParaLevel(attr, level);
        }
    }

    private void block(Block block, int level) {
        if (this.reader == null || !this.reader.isAborted()) {
            if (block instanceof Para) {
                paragraph((Para) block, level);
                return;
            } else if (block instanceof Table) {
                if (level == 0) {
                    table((Table) block);
                    return;
                }
                // Nested tables are flattened into their cells' content.
                for (Cell cell : ((Table) block).cells) {
                    for (Block b : cell.blocks) {
                        block(b, level);
                    }
                }
                return;
            } else {
                return;
            }
        }
        AbortUtils.handleAbort();
    }

    public static int[] columnWidths(List<Cell> cells, int cols) {
        int[] width = new int[cols];
        boolean[] known = new boolean[cols];
        for (Cell cell : cells) {
            if (cell.colSpan <= 1 && cell.col >= 0 && cell.col < cols && !known[cell.col] && cell.width > 0) {
                width[cell.col] = cell.width;
                known[cell.col] = true;
            }
        }
        // Spread spanning cells' remaining width over their still unknown columns.
        int pass = 0;
        boolean progress = true;
        while (progress && pass < cols + 2) {
            progress = false;
            pass++;
            for (Cell cell2 : cells) {
                if (cell2.colSpan > 1 && cell2.width > 0 && cell2.col >= 0 && cell2.col < cols) {
                    int end = Math.min(cols, cell2.col + cell2.colSpan);
                    int gap = 0;
                    int remaining = 0;
                    for (int col = cell2.col; col < end; col++) {
                        if (known[col]) {
                            remaining += width[col];
                        } else {
                            gap++;
                        }
                    }
                    if (gap != 0) {
                        int part = Math.max(1, (cell2.width - remaining) / gap);
                        for (int col2 = cell2.col; col2 < end; col2++) {
                            if (!known[col2]) {
                                width[col2] = part;
                                known[col2] = true;
                            }
                        }
                        progress = true;
                    }
                }
            }
        }
        int seen = 0;
        int total = 0;
        for (int col3 = 0; col3 < cols; col3++) {
            if (known[col3]) {
                total += width[col3];
                seen++;
            }
        }
        int fallback = seen > 0 ? total / seen : 1440;
        for (int col4 = 0; col4 < cols; col4++) {
            if (!known[col4] || width[col4] <= 0) {
                width[col4] = fallback;
            }
        }
        return width;
    }

    private static CharStyle firstMark(List<Block> body, CharStyle fallback) {
        for (Block b : body) {
            if (b instanceof Para) {
                CharStyle style = ((Para) b).markStyle;
                if (style != null) {
                    return style;
                }
            }
        }
        return fallback;
    }

    public static float lineMultiple(int percent) {
        return Math.max(0.7f, Math.min(4.0f, ((float) percent) / 130.0f));
    }

    private static void look(IAttributeSet attr, CellLook look2) {
        if (look2 != null) {
            AttrManage manage = AttrManage.instance();
            for (int side = 0; side < 4; side++) {
                Border border = look2.borders[side];
                if (border != null) {
                    switch (side) {
                        case 0:
                            manage.setTableTopBorderColor(attr, border.color);
                            manage.setTableTopBorder(attr, border.eighths);
                            break;
                        case 1:
                            manage.setTableLeftBorderColor(attr, border.color);
                            manage.setTableLeftBorder(attr, border.eighths);
                            break;
                        case 2:
                            manage.setTableBottomBorderColor(attr, border.color);
                            manage.setTableBottomBorder(attr, border.eighths);
                            break;
                        case 3:
                            manage.setTableRightBorderColor(attr, border.color);
                            manage.setTableRightBorder(attr, border.eighths);
                            break;
                    }
                }
            }
            if (look2.fill != null) {
                manage.setTableCellBackground(attr, look2.fill);
            }
        }
    }

    private void paragraph(Para p, int level) {
        ParagraphElement element = new ParagraphElement();
        element.setStartOffset(this.offset);
        applyParagraph(element.getAttribute(), p.style, level);
        List<Run> live = new ArrayList<>();
        for (Run r : p.runs) {
            if (r.text.length() > 0) {
                live.add(r);
            }
        }
        if (live.isEmpty()) {
            CharStyle style = p.markStyle != null ? p.markStyle : new CharStyle();
            live.add(new Run("", style));
        }
        int last = live.size() - 1;
        for (int n = 0; n < live.size(); n++) {
            Run run = live.get(n);
            String text = run.text.toString().replace("\r\n", "\u000b").replace('\n', '\u000b').replace('\r', '\u000b');
            if (n == last) {
                text = ConcatUtils.concat(text, "\n");
            }
            LeafElement leaf = new LeafElement(text);
            applyCharacter(leaf.getAttribute(), run.style);
            leaf.setStartOffset(this.offset);
            this.offset += (long) text.length();
            leaf.setEndOffset(this.offset);
            element.appendLeaf(leaf);
        }
        element.setEndOffset(this.offset);
        this.doc.appendParagraph(element, 0);
    }

    private void table(Table t) {
        List<Cell> sorted = new ArrayList<>(t.cells);
        if (!sorted.isEmpty()) {
            int rows2 = t.rows;
            int columns2 = t.cols;
            for (Cell cell : sorted) {
                rows2 = Math.max(rows2, cell.row + Math.max(1, cell.rowSpan));
                columns2 = Math.max(columns2, cell.col + Math.max(1, cell.colSpan));
            }
            int rows = Math.min(rows2, 5000);
            int columns = Math.min(columns2, 100);
            Collections.sort(sorted, HwpWordWriter::compareCellPosition);
            Cell[][] grid = new Cell[rows][columns];
            for (Cell cell2 : sorted) {
                if (cell2.row >= 0 && cell2.col >= 0 && cell2.row < rows && cell2.col < columns && grid[cell2.row][cell2.col] == null) {
                    int bottom = Math.min(rows, cell2.row + Math.max(1, cell2.rowSpan));
                    int right = Math.min(columns, cell2.col + Math.max(1, cell2.colSpan));
                    for (int r = cell2.row; r < bottom; r++) {
                        for (int c = cell2.col; c < right; c++) {
                            if (grid[r][c] == null) {
                                grid[r][c] = cell2;
                            }
                        }
                    }
                }
            }
            int[] columnWidths = columnWidths(sorted, columns);
            TableElement table = new TableElement();
            table.setStartOffset(this.offset);
            if (t.align == 1 || t.align == 2) {
                AttrManage.instance().setParaHorizontalAlign(table.getAttribute(), t.align == 1 ? 1 : 2);
            }
            for (int r2 = 0; r2 < rows; r2++) {
                RowElement row = new RowElement();
                row.setStartOffset(this.offset);
                int rowHeight = 0;
                for (int c2 = 0; c2 < columns; c2++) {
                    if (!(grid[r2][c2] == null || grid[r2][c2].row != r2 || grid[r2][c2].rowSpan > 1)) {
                        rowHeight = Math.max(rowHeight, grid[r2][c2].height);
                    }
                }
                if (rowHeight > 0) {
                    AttrManage.instance().setTableRowHeight(row.getAttribute(), rowHeight);
                }
                int c3 = 0;
                while (c3 < columns) {
                    Cell cell = grid[r2][c3];
                    if (cell == null || cell.col != c3) {
                        writeCell(row, null, columnWidths[c3], false, false);
                    } else {
                        int span = Math.max(1, Math.min(cell.colSpan, columns - c3));
                        int width = 0;
                        for (int c4 = c3; c4 < c3 + span; c4++) {
                            width += columnWidths[c4];
                        }
                        writeCell(row, cell, width, cell.row == r2, cell.rowSpan > 1);
                        for (int extra = 1; extra < span; extra++) {
                            row.appendCell(new CellElement());
                        }
                        c3 += span - 1;
                    }
                    c3++;
                }
                row.setEndOffset(this.offset);
                table.appendRow(row);
            }
            table.setEndOffset(this.offset);
            this.doc.appendParagraph(table, this.offset);
        }
    }

    private void writeCell(RowElement row, Cell source, int width, boolean contentOwner, boolean vmerge) {
        CellElement cell2 = new CellElement();
        cell2.setStartOffset(this.offset);
        IAttributeSet cellAttr = cell2.getAttribute();
        AttrManage manage = AttrManage.instance();
        manage.setTableCellWidth(cellAttr, width);
        if (vmerge) {
            manage.setTableVerMerged(cellAttr, true);
            if (contentOwner) {
                manage.setTableVerFirstMerged(cellAttr, true);
            }
        }
        if (source != null) {
            look(cellAttr, source.look);
            if (source.vAlign == 1) {
                manage.setTableCellVerAlign(cellAttr, 1);
            } else if (source.vAlign == 2) {
                manage.setTableCellVerAlign(cellAttr, 2);
            }
        }
        long start = this.offset;
        if (contentOwner && source != null) {
            for (Block inner : source.blocks) {
                block(inner, 1);
            }
        }
        // Every cell needs at least one paragraph.
        if (this.offset == start) {
            CharStyle style = new CharStyle();
            if (source != null) {
                style = firstMark(source.blocks, style);
            }
            paragraph(new Para(new ParaStyle(), style), 1);
        }
        cell2.setEndOffset(this.offset);
        row.appendCell(cell2);
    }

    public WPDocument write(Doc model) {
        this.doc = new WPDocument();
        this.offset = 0;
        SectionElement section = new SectionElement();
        section.setStartOffset(0);
        for (Block block : model.blocks) {
            if (this.offset >= 4000000) {
                break;
            }
            block(block, 0);
        }
        if (this.offset == 0) {
            paragraph(new Para(new ParaStyle(), new CharStyle()), 0);
        }
        Page page = model.page != null ? model.page : new Page();
        IAttributeSet pageAttr = section.getAttribute();
        AttrManage manage = AttrManage.instance();
        manage.setPageWidth(pageAttr, page.width);
        manage.setPageHeight(pageAttr, page.height);
        manage.setPageMarginLeft(pageAttr, page.left);
        manage.setPageMarginRight(pageAttr, page.right);
        manage.setPageMarginTop(pageAttr, page.top);
        manage.setPageMarginBottom(pageAttr, page.bottom);
        section.setEndOffset(this.offset);
        this.doc.appendSection(section);
        return this.doc;
    }
}
