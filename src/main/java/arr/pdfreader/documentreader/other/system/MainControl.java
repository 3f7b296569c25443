package arr.pdfreader.documentreader.other.system;

import android.app.Activity;
import android.app.Dialog;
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
    private IReader reader;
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
     * Starts loading a document: a reader parses it on a worker thread into the engine's model,
     * and the model's control (a Word view for word documents, an ExcelView for workbooks) is made
     * on the main thread; a failure goes to the frame as error code 1. The format dispatch is
     * FileReaderThread's; until it builds with all its readers, plain text files are read here
     * with its TXTReader and other formats report the error.
     */
    public void openFile(String path) {
        this.filePath = path;
        if (disposed || frame == null) {
            return;
        }
        if (path == null || !FileKit.extensionOf(path).equals("txt")) {
            frame.error(path == null ? 0 : 1);
            return;
        }
        reader = new arr.pdfreader.documentreader.other.fc.doc.TXTReader(this, path, encoding);
        IReader running = reader;
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            Object model;
            try {
                model = running.getModel();
                running.dispose();
            } catch (Throwable e) {
                main.post(() -> {
                    if (!disposed && frame != null) {
                        sysKit.getErrorKit().writerLog(e);
                        frame.error(1);
                    }
                });
                return;
            }
            main.post(() -> createControl(model));
        }, "FileReaderThread").start();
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
        } else {
            arr.pdfreader.documentreader.other.wp.control.Word word = new arr.pdfreader.documentreader.other.wp.control.Word(
                    frame.getActivity(), (arr.pdfreader.documentreader.other.simpletext.model.IDocument) model);
            word.showDocument();
            appControl = new arr.pdfreader.documentreader.other.wp.control.WPControl(this, word);
        }
        reader = null;
        performPrimaryAction(this);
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
