package arr.pdfreader.documentreader.other.system;

import android.app.Activity;
import android.view.View;

/** One document control (word, slides or sheet) or the MainControl that owns it. */
public interface IControl {
    void actionEvent(int actionID, Object obj);

    Object getActionValue(int actionID, Object obj);

    View getView();

    IMainFrame getMainFrame();

    Activity getActivity();

    IFind getFind();

    SysKit getSysKit();

    void dispose();
}
