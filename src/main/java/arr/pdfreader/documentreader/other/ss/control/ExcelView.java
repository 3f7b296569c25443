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
        if (sheetBar != null) {
            addView(sheetBar);
        }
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
        invalidate();
    }

    public void removeSheetBar() {
        if (sheetBar != null) {
            removeView(sheetBar);
            sheetBar = null;
        }
    }

    /** Scrolls a screen up or down for the volume keys. */
    public void scroll(int keyCode) {
        int step = getHeight();
        scrollBy(0, keyCode == KeyEvent.KEYCODE_VOLUME_UP ? -step : step);
    }
}
