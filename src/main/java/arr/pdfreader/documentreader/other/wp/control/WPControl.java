package arr.pdfreader.documentreader.other.wp.control;

import android.app.Activity;
import android.view.View;

import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.system.IFind;
import arr.pdfreader.documentreader.other.system.IMainFrame;
import arr.pdfreader.documentreader.other.system.SysKit;

/** Control of a word-processing document: owns its Word view. */
public class WPControl implements IControl {
    /** Switch the root view: 1 flowing text, 2 pages. */
    public static final int SWITCH_VIEW = 805306369;
    /** Go to the zero-based page. */
    public static final int GOTO_PAGE = 805306370;

    private IControl mainControl;
    private Word wpView;

    public WPControl(IControl mainControl, Word wpView) {
        this.mainControl = mainControl;
        this.wpView = wpView;
    }

    public Word getWpView() {
        return wpView;
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
        if (wpView == null) {
            return;
        }
        if (actionID == SWITCH_VIEW) {
            wpView.switchView((Integer) obj);
            // The pages are laid out as the view switches to them: the frame may go on (a convert
            // that waited for the pages starts then).
            if ((Integer) obj == Word.ROOT_PAGES && getMainFrame() != null) {
                getMainFrame().completeLayout();
            }
        } else if (actionID == GOTO_PAGE) {
            wpView.showPage((Integer) obj);
        }
    }

    @Override
    public Object getActionValue(int actionID, Object obj) {
        return null;
    }

    @Override
    public View getView() {
        return wpView;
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
        if (wpView != null) {
            wpView.dispose();
            wpView = null;
        }
        mainControl = null;
    }
}
