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
     * Starts loading a document: a reader parses it on a worker thread into the engine's model,
     * and the model's control (a Word view for word documents, an ExcelView for workbooks) is made
     * on the main thread; a failure goes to the frame as error code 1. The format dispatch is
     * FileReaderThread's; until it builds with all its readers, the formats whose readers build
     * (text, CSV, RTF, ODT, ODS, Word, Excel, PowerPoint and HWPX) are read here and the others report the error.
     */
    public void openFile(String path) {
        this.filePath = path;
        if (disposed || frame == null) {
            return;
        }
        IReader running = path == null ? null : createReader(path);
        if (running == null) {
            frame.error(path == null ? 0 : 1);
            return;
        }
        // Reports as FileReaderThread does (its codes 4, then 0 or 1), so that switching to it
        // leaves the handler as it is.
        ReaderHandler handler = new ReaderHandler();
        new Thread(() -> {
            Message created = new Message();
            created.what = 4;
            created.obj = running;
            handler.handleMessage(created);
            Message msg = new Message();
            try {
                msg.obj = running.getModel();
                running.dispose();
                msg.what = 0;
            } catch (Throwable e) {
                msg.what = 1;
                msg.obj = e;
            }
            handler.handleMessage(msg);
        }, "FileReaderThread").start();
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

    private IReader createReader(String path) {
        switch (FileKit.extensionOf(path)) {
            case "txt":
                return new arr.pdfreader.documentreader.other.fc.doc.TXTReader(this, path, encoding);
            case "doc":
            case "dot":
                // A ".doc" may hold RTF, as FileReaderThread checks too.
                return arr.pdfreader.documentreader.other.fc.doc.RTFReader.isRTF(path)
                        ? new arr.pdfreader.documentreader.other.fc.doc.RTFReader(this, path)
                        : new arr.pdfreader.documentreader.other.fc.doc.DOCReader(this, path);
            case "docx":
            case "dotx":
            case "dotm":
                return new arr.pdfreader.documentreader.other.fc.doc.DOCXReader(this, path);
            case "rtf":
                return new arr.pdfreader.documentreader.other.fc.doc.RTFReader(this, path);
            case "odt":
                return new arr.pdfreader.documentreader.other.fc.doc.ODTReader(this, path);
            case "xls":
            case "xlt":
                return new arr.pdfreader.documentreader.other.fc.xls.XLSReader(this, path);
            case "xlsx":
            case "xltx":
            case "xltm":
            case "xlsm":
                return new arr.pdfreader.documentreader.other.fc.xls.XLSXReader(this, path);
            case "csv":
                return new arr.pdfreader.documentreader.other.fc.xls.CSVReader(this, path);
            case "ods":
                return new arr.pdfreader.documentreader.other.fc.xls.ODSReader(this, path);
            case "ppt":
            case "pot":
                return new arr.pdfreader.documentreader.other.fc.ppt.PPTReader(this, path);
            case "pptx":
            case "pptm":
            case "potx":
            case "potm":
                return new arr.pdfreader.documentreader.other.fc.ppt.PPTXReader(this, path);
            case "hwpx":
                // FileReaderThread tells HWP from HWPX by content; its HwpReader does not build yet.
                return new arr.pdfreader.documentreader.other.fc.hwp.HwpxReader(this, path);
            default:
                return null;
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
