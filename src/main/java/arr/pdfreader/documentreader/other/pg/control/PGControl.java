/*
 * Control for one slide show. It holds the Presentation view, returns it from getView, and passes
 * frame, activity and system-kit lookups on to the main control. Actions are ignored, and action
 * values and find are null. dispose releases the view and drops the main control, so none of the
 * delegating calls may follow dispose.
 */
package arr.pdfreader.documentreader.other.pg.control;

import android.app.Activity;
import android.view.View;

import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.system.IFind;
import arr.pdfreader.documentreader.other.system.IMainFrame;
import arr.pdfreader.documentreader.other.system.SysKit;

/** Control of a slide show: owns its Presentation view. */
public class PGControl implements IControl {
    private IControl mainControl;
    private Presentation pgView;

    public PGControl(IControl mainControl, Presentation pgView) {
        this.mainControl = mainControl;
        this.pgView = pgView;
    }

    public Presentation getPgView() {
        return pgView;
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
    }

    @Override
    public Object getActionValue(int actionID, Object obj) {
        // Null for every action id, so callers must cope with a missing value.
        return null;
    }

    @Override
    public View getView() {
        return pgView;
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
        // No find support: callers get null and must check for it before searching.
        return null;
    }

    @Override
    public SysKit getSysKit() {
        return mainControl.getSysKit();
    }

    @Override
    public void dispose() {
        // The view is disposed before the references are cleared; a second dispose skips the view
        // because it is already null.
        if (pgView != null) {
            pgView.dispose();
            pgView = null;
        }
        mainControl = null;
    }

    // The release's posted-lambda bodies of the slide-show control (CursorSwapTask kinds 25-27,
    // which nothing in the tree builds). Nothing says what they do, so they do nothing.
    public static void e(PGControl control, PGControl other) {
    }

    public static void a(PGControl control, Object arg) {
    }

    public static void b(PGControl control, int[] args) {
    }
}
