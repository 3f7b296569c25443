package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.File;

/**
 * Styled attributes read the AppCompat way (drawables and colour lists resolved through
 * AppCompatResources, so vector and themed resources work), merged with the viewer's file-type
 * detection.
 */
public class TaskExecutor {
    public final Context context;
    public final Object typedArray;

    public TaskExecutor(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /** A toString helper (the same merged class): the class name and the last value entry. */
    public String className;
    public Object head;
    public Object last;

    public TaskExecutor(String className) {
        this.context = null;
        this.typedArray = null;
        this.className = className;
        // An empty head entry, so values are always appended after last.
        this.head = this.last = new MultiTypeHolder((byte) 23, false);
    }

    /** As a toString helper: "Name{value, value}"; otherwise the plain object form. */
    @Override
    public String toString() {
        if (className == null) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(className).append('{');
        String sep = "";
        for (Object e = ((MultiTypeHolder) head).secondary; e != null; e = ((MultiTypeHolder) e).secondary) {
            sb.append(sep).append(((MultiTypeHolder) e).primary);
            sep = ", ";
        }
        return sb.append('}').toString();
    }

    /**
     * The WorkManager copy's task executor (WorkForegroundRunnable): its main-thread executor, a
     * MainThreadExecutor2. Nothing builds that role here.
     */
    public Object mainThreadExecutor;

    /**
     * The timeout task of AdBillingListener.accept (kind 28): the call's listener, its monitoring
     * service and its timeout listener. Nothing builds that role's parts.
     */
    public Object listener;
    public Object monitor;
    public Object timeoutListener;
    public byte kind;

    public TaskExecutor(Object listener, Object monitor, Object timeoutListener, byte kind) {
        this.context = null;
        this.typedArray = null;
        this.listener = listener;
        this.monitor = monitor;
        this.timeoutListener = timeoutListener;
        this.kind = kind;
    }

    /** The PDF editor's signature panel (the same merged class): its controller, list adapter and views. */
    public Object target;
    public Object adapter;
    public Object layout;

    /**
     * The signature panel of the PDF editor: saved signatures in a horizontal list (fourth), the
     * list row and the empty state (second, third), and the "new signature" button (fifth), which
     * opens the sheet to draw, photograph or pick one.
     */
    public TaskExecutor(LayoutBinding layout, PdfAnnotationController controller) {
        this.context = layout.getRoot().getContext();
        this.typedArray = null;
        this.layout = layout;
        this.target = controller;
        ScanFilterAdapter signatures = new ScanFilterAdapter(this);
        this.adapter = signatures;
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) layout.fourth;
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        list.setAdapter(signatures);
        AppUtils.setSafeClickListener(layout.fifth, view -> controller.showAlignMenu());
    }

    public static TaskExecutor obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TaskExecutor(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public static TaskExecutor obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return obtainStyledAttributes(context, set, attrs, defStyleAttr);
    }

    private TypedArray array() {
        return (TypedArray) typedArray;
    }

    public Drawable getDrawable(int index) {
        TypedArray a = array();
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return a.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        TypedArray a = array();
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public void recycle() {
        array().recycle();
    }

    /** The format the file's content shows (not just its name), or null if unknown. */
    public static FileFormat detect(String path) {
        return path == null ? null : FileTypeDetector.detectFileType(new File(path));
    }

    /**
     * The SVG document role (MultiProtocolAdapter.parseSvgToDrawable): a stand-in that reads only
     * the root element (stubs/unnamed/SvgRootElement) and renders an empty picture of its size.
     */
    public SvgRootElement rootElement;

    public static TaskExecutor fromInputStream(java.io.InputStream in) throws com.caverock.androidsvg.SVGParseException {
        TaskExecutor document = new TaskExecutor((Context) null, (TypedArray) null);
        document.rootElement = SvgRootElement.read(in);
        return document;
    }

    public SvgBox getDocumentDimensions() {
        return rootElement.documentSize();
    }

    public android.graphics.Picture renderToPicture() {
        return rootElement.renderToPicture();
    }
}
