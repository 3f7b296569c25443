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
     * Starts loading a document. Plain text files are read on a worker thread and shown in a
     * Word view. The readers and page views of the other formats are not bundled yet, so for them
     * no control is created: the frame gets the load error and the viewer hides its progress.
     */
    public void openFile(String path) {
        this.filePath = path;
        if (disposed || frame == null) {
            return;
        }
        if (path == null || !path.toLowerCase(java.util.Locale.ROOT).endsWith(".txt")) {
            frame.error(path == null ? 0 : 1);
            return;
        }
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            String text;
            try {
                text = readText(path);
            } catch (Exception | OutOfMemoryError e) {
                main.post(() -> {
                    if (!disposed && frame != null) {
                        sysKit.getErrorKit().writerLog(e);
                        frame.error(1);
                    }
                });
                return;
            }
            main.post(() -> {
                if (disposed || frame == null) {
                    return;
                }
                arr.pdfreader.documentreader.other.wp.control.Word word =
                        new arr.pdfreader.documentreader.other.wp.control.Word(frame.getActivity(), null);
                word.setPlainText(text);
                appControl = new arr.pdfreader.documentreader.other.wp.control.WPControl(this, word);
                performPrimaryAction(this);
            });
        }, "FileReaderThread").start();
    }

    /** The file's text in the given encoding, else the detected one, else the frame's default. */
    private String readText(String path) throws java.io.IOException {
        String charset = encoding;
        if (charset == null) {
            charset = arr.pdfreader.documentreader.other.thirdpart.mozilla.intl.chardet.CharsetDetector.detect(path);
        }
        if (charset == null || !java.nio.charset.Charset.isSupported(charset)) {
            charset = frame.getTXTDefaultEncode();
        }
        byte[] bytes = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        return new String(bytes, java.nio.charset.Charset.forName(charset));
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
