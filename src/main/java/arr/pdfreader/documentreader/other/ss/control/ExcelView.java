package arr.pdfreader.documentreader.other.ss.control;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;
import arr.pdfreader.documentreader.other.ss.view.SheetView;

/**
 * The view of a workbook: the current sheet, and a bar of sheet tabs the host may remove to show
 * its own tabs instead.
 */
public class ExcelView extends FrameLayout {
    private final List<Sheet> sheets;
    private final SheetView sheetView;
    private View sheetBar;
    private int currentViewIndex = 1;

    public ExcelView(Context context, List<Sheet> sheets, View sheetBar) {
        super(context);
        this.sheets = sheets;
        this.sheetView = new SheetView(sheets.isEmpty() ? null : sheets.get(0));
        this.sheetBar = sheetBar;
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (sheetBar != null) {
            addView(sheetBar);
        }
        if (!sheets.isEmpty()) {
            showCells(sheets.get(0));
        }
    }

    /** Rows and columns drawn at most; a larger sheet shows its top-left part. */
    private static final int MAX_ROWS = 500;
    private static final int MAX_COLUMNS = 100;
    private final android.widget.ScrollView grid = new android.widget.ScrollView(getContext());

    /** Lays the sheet's cells out as a grid of text views, in the model's column widths and row heights. */
    private void showCells(Sheet sheet) {
        float density = getResources().getDisplayMetrics().density;
        android.widget.TableLayout table = new android.widget.TableLayout(getContext());
        int shown = 0;
        for (arr.pdfreader.documentreader.other.ss.model.baseModel.Row row : sheet.getRows()) {
            if (shown++ >= MAX_ROWS) {
                break;
            }
            android.widget.TableRow tableRow = new android.widget.TableRow(getContext());
            int column = 0;
            for (arr.pdfreader.documentreader.other.ss.model.baseModel.Cell cell : row.getCells()) {
                if (cell.getColNumber() >= MAX_COLUMNS) {
                    break;
                }
                // Empty columns before the cell keep their widths.
                for (; column <= cell.getColNumber(); column++) {
                    android.widget.TextView text = new android.widget.TextView(getContext());
                    text.setSingleLine(true);
                    text.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                    text.setTextColor(0xFF212121);
                    android.graphics.drawable.GradientDrawable border = new android.graphics.drawable.GradientDrawable();
                    border.setColor(0xFFFFFFFF);
                    border.setStroke(1, 0xFFBDBDBD);
                    text.setBackground(border);
                    if (column == cell.getColNumber()) {
                        text.setText(cell.getCellContent());
                    }
                    tableRow.addView(text, new android.widget.TableRow.LayoutParams(
                            (int) (sheet.getColumnPixelWidth(column) * density),
                            (int) (Math.max(row.getRowPixelHeight(), sheet.getDefaultRowHeight()) * density)));
                }
            }
            table.addView(tableRow);
        }
        android.widget.HorizontalScrollView across = new android.widget.HorizontalScrollView(getContext());
        across.addView(table);
        grid.removeAllViews();
        grid.addView(across);
    }

    public SheetView getSheetView() {
        return sheetView;
    }

    /** One-based index of the sheet shown. */
    public int getCurrentViewIndex() {
        return currentViewIndex;
    }

    /** Shows the zero-based sheet. */
    public void showSheet(int index) {
        if (index < 0 || index >= sheets.size()) {
            return;
        }
        currentViewIndex = index + 1;
        sheetView.changeSheet(sheets.get(index));
        showCells(sheets.get(index));
    }

    public void removeSheetBar() {
        if (sheetBar != null) {
            removeView(sheetBar);
            sheetBar = null;
        }
    }

    /** Scrolls a screen up or down for the volume keys. */
    public void scroll(int keyCode) {
        int step = grid.getHeight();
        grid.scrollBy(0, keyCode == KeyEvent.KEYCODE_VOLUME_UP ? -step : step);
    }
}
