/*
 * Answers a host's requests for one workbook: sheet selection goes to the ExcelView, sheet names
 * come from the sheet list, and the frame, activity and system kit are passed through from the
 * main control. Find is not offered, so getFind returns null. dispose drops the view and the main
 * control, so the pass-through calls must not come after it.
 */
package arr.pdfreader.documentreader.other.ss.control;

import android.app.Activity;
import android.view.View;

import java.util.Vector;

import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.system.IFind;
import arr.pdfreader.documentreader.other.system.IMainFrame;
import arr.pdfreader.documentreader.other.system.SysKit;

/** Control of a workbook: owns its ExcelView. */
public class SSControl implements IControl {
    /** Value: the sheet names, as a Vector. */
    public static final int GET_SHEET_NAMES = 1073741826;
    /** Show the zero-based sheet. */
    public static final int SELECT_SHEET = 1073741828;

    private IControl mainControl;
    private ExcelView excelView;
    private final java.util.List<Sheet> sheets;

    public SSControl(IControl mainControl, ExcelView excelView, java.util.List<Sheet> sheets) {
        this.mainControl = mainControl;
        this.excelView = excelView;
        this.sheets = sheets;
    }

    public ExcelView getSpreadSheet() {
        return excelView;
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
        if (actionID == SELECT_SHEET && excelView != null) {
            // obj must be an Integer holding a zero-based index; showSheet ignores an index
            // outside the sheets, and after dispose the request does nothing.
            excelView.showSheet((Integer) obj);
        }
    }

    @Override
    public Object getActionValue(int actionID, Object obj) {
        if (actionID == GET_SHEET_NAMES) {
            // A new Vector is built on each call, in sheet order, so changing it does not touch
            // the sheet list.
            Vector<String> names = new Vector<>();
            for (Sheet sheet : sheets) {
                names.add(sheet.getSheetName());
            }
            return names;
        }
        return null;
    }

    @Override
    public View getView() {
        return excelView;
    }

    @Override
    public IMainFrame getMainFrame() {
        return mainControl.getMainFrame();
    }

    @Override
    public Activity getActivity() {
        return mainControl.getActivity();
    }

    @Override
    public IFind getFind() {
        return null;
    }

    @Override
    public SysKit getSysKit() {
        return mainControl.getSysKit();
    }

    @Override
    public void dispose() {
        excelView = null;
        mainControl = null;
    }
}
