/*
 * Converts a workbook that POI has opened into the spreadsheet model. read walks the sheets in
 * index order, readSheet copies each sheet's rows, non-blank cells, column widths and merged
 * ranges, and readCell turns one POI cell into a model cell. read accepts any POI workbook, so the
 * 2007 subclass opens its own file and calls it with before07 false. One DataFormatter and one
 * formula evaluator serve every sheet of a workbook, and string values go into the workbook
 * through addSharedString.
 */
package arr.pdfreader.documentreader.other.fc.xls;

import java.io.File;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;

import arr.pdfreader.documentreader.other.ss.model.CellRangeAddress;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Cell;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Row;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Workbook;
import arr.pdfreader.documentreader.other.ss.model.sheetProperty.ColumnInfo;
import arr.pdfreader.documentreader.other.system.AbortReaderError;
import arr.pdfreader.documentreader.other.system.IControl;

/**
 * Reads an Excel 97-2003 workbook (Apache POI's HSSF; XLSXReader the 2007 format) into the spreadsheet model: every sheet's
 * cells with the text Excel shows for them (number formats and cached formula results applied),
 * row heights, column widths and merged ranges.
 */
public class XLSReader extends SSReader {
    protected String filePath;

    public XLSReader(IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    @Override
    public Object getModel() throws Exception {
        // The file system is opened read-only. Both it and the workbook close once read returns,
        // so read must copy everything the model needs before returning.
        try (POIFSFileSystem fs = new POIFSFileSystem(new File(filePath), true);
             HSSFWorkbook source = new HSSFWorkbook(fs.getRoot(), true)) {
            return read(source, true);
        }
    }

    /** The model of a workbook POI has opened (97-2003 or 2007 format). */
    protected Workbook read(org.apache.poi.ss.usermodel.Workbook source, boolean before07) {
        Workbook book = new Workbook(before07);
        DataFormatter formatter = new DataFormatter();
        // One evaluator serves every sheet; DataFormatter uses it to produce the displayed text of
        // formula cells.
        FormulaEvaluator evaluator = source.getCreationHelper().createFormulaEvaluator();
        for (int s = 0; s < source.getNumberOfSheets(); s++) {
            // Each sheet is added under its POI index, so the model keeps the workbook's sheet
            // order.
            book.addSheet(s, readSheet(book, source.getSheetAt(s), formatter, evaluator));
        }
        return book;
    }

    private Sheet readSheet(Workbook book, org.apache.poi.ss.usermodel.Sheet source, DataFormatter formatter,
                            FormulaEvaluator evaluator) {
        Sheet sheet = new Sheet();
        sheet.setWorkbook(book);
        sheet.setSheetName(source.getSheetName());
        sheet.setSheetType((short) 0);
        // Points to pixels at 96 dpi; a character of the default font is about 7 pixels wide.
        sheet.setDefaultRowHeight(Math.round(source.getDefaultRowHeightInPoints() * 4 / 3f));
        // The default width is in characters: 8 gives 8 × 7 + 5 = 61 pixels.
        sheet.setDefaultColWidth(source.getDefaultColumnWidth() * 7 + 5);
        int lastColumn = 0;
        // POI iterates only rows that exist, so gaps in row numbers stay gaps in the model.
        for (org.apache.poi.ss.usermodel.Row sourceRow : source) {
            if (abortReader) {
                throw new AbortReaderError("abort Reader");
            }
            // POI gives -1 for a row with no cells, hence the floor at 0. Otherwise the value is
            // one past the row's last column.
            Row row = new Row(Math.max(0, sourceRow.getLastCellNum()));
            row.setRowNumber(sourceRow.getRowNum());
            row.setSheet(sheet);
            // A 15-point row becomes 20 pixels.
            row.setRowPixelHeight(sourceRow.getHeightInPoints() * 4 / 3f);
            for (org.apache.poi.ss.usermodel.Cell sourceCell : sourceRow) {
                Cell cell = readCell(book, sourceCell, formatter, evaluator);
                // Blank cells are dropped, so they neither appear in the row nor raise lastColumn.
                if (cell == null) {
                    continue;
                }
                cell.setRowNumber(sourceRow.getRowNum());
                cell.setColNumber(sourceCell.getColumnIndex());
                cell.setSheet(sheet);
                row.addCell(cell);
                lastColumn = Math.max(lastColumn, sourceCell.getColumnIndex());
            }
            row.completed();
            sheet.addRow(row);
        }
        // Widths are checked only up to the rightmost non-blank cell of the sheet. Columns beyond
        // it get no entry, even if they are wider or hidden.
        for (int c = 0; c <= lastColumn; c++) {
            // Widths are in 1/256 of a character: 2048 gives 8 × 7 + 5 = 61 pixels, which equals
            // the 8-character default, so no entry is added.
            float pixels = source.getColumnWidth(c) / 256f * 7 + 5;
            if (pixels != sheet.getDefaultColWidth() || source.isColumnHidden(c)) {
                sheet.addColumnInfo(new ColumnInfo(c, c, pixels, 0, source.isColumnHidden(c)));
            }
        }
        for (org.apache.poi.ss.util.CellRangeAddress merged : source.getMergedRegions()) {
            CellRangeAddress range = new CellRangeAddress(merged.getFirstRow(), merged.getFirstColumn(),
                    merged.getLastRow(), merged.getLastColumn());
            // The value addMergeRange returns, less one, is stored on each existing cell inside
            // the range. Missing rows and blank cells get nothing.
            int index = sheet.addMergeRange(range) - 1;
            for (int r = range.getFirstRow(); r <= range.getLastRow(); r++) {
                Row row = sheet.getRow(r);
                for (int c = range.getFirstColumn(); row != null && c <= range.getLastColumn(); c++) {
                    Cell cell = row.getCell(c, false);
                    if (cell != null) {
                        cell.setRangeAddressIndex(index);
                    }
                }
            }
        }
        sheet.setState(Sheet.STATE_READ_FINISHED);
        return sheet;
    }

    /** The model cell, or null for a blank one. */
    private static Cell readCell(Workbook book, org.apache.poi.ss.usermodel.Cell source, DataFormatter formatter,
                                 FormulaEvaluator evaluator) {
        // A formula cell is typed by its cached result, so a formula that yields a number becomes
        // a numeric cell.
        org.apache.poi.ss.usermodel.CellType type = source.getCellType() == org.apache.poi.ss.usermodel.CellType.FORMULA
                ? source.getCachedFormulaResultType() : source.getCellType();
        Cell cell;
        switch (type) {
            case NUMERIC:
                cell = new Cell(Cell.CELL_TYPE_NUMERIC);
                cell.setCellValue(source.getNumericCellValue());
                break;
            case STRING:
                cell = new Cell(Cell.CELL_TYPE_STRING);
                cell.setCellValue(book.addSharedString(source.getRichStringCellValue().getString()));
                break;
            case BOOLEAN:
                cell = new Cell(Cell.CELL_TYPE_BOOLEAN);
                cell.setCellValue(source.getBooleanCellValue());
                break;
            case ERROR:
                // Error values become string cells holding the error text, such as "#DIV/0!". They
                // return here, so no displayed content is set for them.
                cell = new Cell(Cell.CELL_TYPE_STRING);
                cell.setCellValue(book.addSharedString(org.apache.poi.ss.usermodel.FormulaError.forInt(source.getErrorCellValue()).getString()));
                return cell;
            default:
                // BLANK and any other type give null, which readSheet skips.
                return null;
        }
        // The text as Excel shows it (dates, percentages, currency, formula results); a formula
        // the evaluator cannot run keeps its cached value as plain text.
        try {
            cell.setCellContent(formatter.formatCellValue(source, evaluator));
        } catch (RuntimeException e) {
            cell.setCellContent(null);
        }
        return cell;
    }

    @Override
    public void dispose() {
        // Clears the path; getModel opens the file from it, so getModel cannot run afterwards.
        super.dispose();
        filePath = null;
    }
}
