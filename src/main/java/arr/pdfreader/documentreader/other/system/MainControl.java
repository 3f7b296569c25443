package arr.pdfreader.documentreader.other.system;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Entry point of the office engine for one open document: the viewer creates it, calls
 * openFile, then reaches the document's control (word, slides or sheet) through getAppControl
 * and routes actions to it by code.
 */
public final class MainControl implements IControl {
    /** Paper colour of pages (-1 is white); the viewer sets it before opening or rendering. */
    public static int paperColor = -1;
    /** Tint laid over word pages; 0 is none. */
    public static int pageTintColor = 0;
    /** Whether page lists may draw pages from cached bitmaps. */
    public static boolean usePageBitmapCache = true;

    private IMainFrame frame;
    private final String encoding;
    private final int initialPage;
    private final boolean darkMode;
    private final SysKit sysKit;
    private IControl appControl;
    private volatile IReader reader;
    private String filePath;
    private boolean disposed;

    public MainControl(IMainFrame frame, String encoding, int initialPage, boolean darkMode) {
        this.frame = frame;
        this.encoding = encoding;
        this.initialPage = initialPage;
        this.darkMode = darkMode;
        this.sysKit = new SysKit(this);
    }

    /**
     * Starts loading a document: FileReaderThread picks the reader by content and name and parses
     * the file on its own thread into the engine's model, and the model's control (a Word view for
     * word documents, an ExcelView for workbooks) is made on the main thread; a failure goes to the
     * frame as error code 1.
     */
    public void openFile(String path) {
        this.filePath = path;
        if (disposed || frame == null) {
            return;
        }
        if (path == null) {
            frame.error(0);
            return;
        }
        new FileReaderThread(this, new ReaderHandler(), path, encoding).start();
    }

    /**
     * Receives FileReaderThread's messages. It calls handleMessage on the reader thread itself, so
     * the UI steps are posted to the main thread: 4 hands over the reader while it parses, 0 the
     * model, 1 the failure; 2 (reading started) needs nothing here.
     */
    private final class ReaderHandler extends Handler {
        ReaderHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            if (msg.what == 4) {
                reader = (IReader) obj;
            } else if (msg.what == 0) {
                post(() -> createControl(obj));
            } else if (msg.what == 1) {
                post(() -> {
                    if (!disposed && frame != null) {
                        sysKit.getErrorKit().writerLog((Throwable) obj);
                        frame.error(1);
                    }
                });
            }
        }
    }

    /** Makes the control of a loaded model and tells the frame the document is open. */
    public void createControl(Object model) {
        if (disposed || frame == null) {
            return;
        }
        if (model instanceof arr.pdfreader.documentreader.other.ss.model.baseModel.Workbook) {
            java.util.List<arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet> sheets =
                    ((arr.pdfreader.documentreader.other.ss.model.baseModel.Workbook) model).getSheets();
            arr.pdfreader.documentreader.other.ss.control.ExcelView view =
                    new arr.pdfreader.documentreader.other.ss.control.ExcelView(frame.getActivity(), sheets, null);
            appControl = new arr.pdfreader.documentreader.other.ss.control.SSControl(this, view, sheets);
        } else if (model instanceof arr.pdfreader.documentreader.other.pg.model.PGModel) {
            arr.pdfreader.documentreader.other.pg.model.PGModel show = (arr.pdfreader.documentreader.other.pg.model.PGModel) model;
            arr.pdfreader.documentreader.other.pg.control.Presentation view = new arr.pdfreader.documentreader.other.pg.control.Presentation(
                    frame.getActivity(), show.getRenderersDoc(), show.getPageWidth(), show.getPageHeight());
            for (arr.pdfreader.documentreader.other.pg.model.PGSlide slide : show.getSlides()) {
                view.addSlide(slide);
            }
            view.showSlide(initialPage < show.getSlides().size() ? initialPage : 0, false);
            appControl = new arr.pdfreader.documentreader.other.pg.control.PGControl(this, view);
        } else {
            arr.pdfreader.documentreader.other.wp.control.Word word = new arr.pdfreader.documentreader.other.wp.control.Word(
                    frame.getActivity(), (arr.pdfreader.documentreader.other.simpletext.model.IDocument) model);
            word.showDocument();
            appControl = new arr.pdfreader.documentreader.other.wp.control.WPControl(this, word);
        }
        reader = null;
        performPrimaryAction(this);
        performSecondaryAction(this);
        // The views above lay the document out as they are made, so its layout is complete now.
        performFallbackAction(this);
    }

    public String getFilePath() {
        return filePath;
    }

    public int getInitialPage() {
        return initialPage;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public String getEncoding() {
        return encoding;
    }

    /** The control of the open document: a WPControl, PGControl or SSControl; null until loaded. */
    public IControl getAppControl() {
        return appControl;
    }

    public void setAppControl(IControl appControl) {
        this.appControl = appControl;
    }

    public IReader getReader() {
        return reader;
    }

    public void setReader(IReader reader) {
        this.reader = reader;
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
        if (appControl != null) {
            appControl.actionEvent(actionID, obj);
        }
    }

    @Override
    public Object getActionValue(int actionID, Object obj) {
        return appControl == null ? null : appControl.getActionValue(actionID, obj);
    }

    @Override
    public View getView() {
        return appControl == null ? null : appControl.getView();
    }

    @Override
    public IMainFrame getMainFrame() {
        return frame;
    }

    @Override
    public Activity getActivity() {
        return frame == null ? null : frame.getActivity();
    }

    @Override
    public IFind getFind() {
        return appControl == null ? null : appControl.getFind();
    }

    @Override
    public SysKit getSysKit() {
        return sysKit;
    }

    // The UI steps MainControlTask posts to the main thread once a document's control exists:
    // kind 0 the document is ready, kind 1 the frame's tools reflect it, other kinds its layout
    // is complete.
    public static void performPrimaryAction(MainControl control) {
        if (control.frame != null && !control.disposed) {
            control.frame.openFileFinish();
        }
    }

    public static void performSecondaryAction(MainControl control) {
        if (control.frame != null && !control.disposed) {
            control.frame.updateToolsbarStatus();
        }
    }

    public static void performFallbackAction(MainControl control) {
        if (control.frame != null && !control.disposed) {
            control.frame.completeLayout();
        }
    }

    /** Dialog for Activity.onCreateDialog; the engine shows no managed dialogs of its own. */
    public Dialog getDialog(Activity activity, int id) {
        return null;
    }

    @Override
    public void dispose() {
        disposed = true;
        if (reader != null) {
            reader.abortReader();
            reader = null;
        }
        if (appControl != null) {
            appControl.dispose();
            appControl = null;
        }
        frame = null;
    }
}
