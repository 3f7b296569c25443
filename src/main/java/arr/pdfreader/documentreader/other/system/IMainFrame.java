package arr.pdfreader.documentreader.other.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

/**
 * The screen that hosts the office engine (the document viewer implements it): the engine asks it
 * for settings and tells it about pages, zoom, layout and errors.
 */
public interface IMainFrame {
    Activity getActivity();

    boolean doActionEvent(int actionID, Object obj);

    void openFileFinish();

    void updateToolsbarStatus();

    void updateViewImages(List<?> viewList);

    int getTopBarHeight();

    int getBottomBarHeight();

    byte getPageListViewMovingPosition();

    byte getWordDefaultView();

    String getTXTDefaultEncode();

    void setThumbnail(boolean isThumbnail);

    void setIgnoreOriginalSize(boolean ignore);

    void setFindBackForwardState(boolean state);

    boolean isDrawPageNumber();

    boolean isChangePage();

    boolean isThumbnail();

    boolean isTouchZoom();

    boolean isZoomAfterLayoutForWord();

    boolean isIgnoreOriginalSize();

    boolean isShowZoomingMsg();

    boolean isShowTXTEncodeDlg();

    boolean isShowFindDlg();

    boolean isShowPasswordDlg();

    boolean isShowProgressBar();

    void showProgressBar(boolean visible);

    boolean isPopUpErrorDlg();

    boolean isWriteLog();

    void setWriteLog(boolean writeLog);

    String getAppName();

    String getLocalString(String resName);

    File getTemporaryDirectory();

    /** A colour int or a Drawable for the area behind the pages. */
    Object getViewBackground();

    /** One-based page now shown. */
    void changePage(int page);

    void changeZoom(float zoom);

    void completeLayout();

    void fullScreen(boolean fullScreen);

    boolean onEventMethod(View v, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte eventMethodType);

    void drawPageNumber(int pageCount);

    void error(int errorCode);

    void dispose();
}
