package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** In the viewer's edit mode an ink stroke is drawn and saved; the saved file holds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfEditSaveTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void inkStrokeIsSavedIntoTheFile() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "two.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 2; i++) document.addPage(new PDPage());
            document.save(pdf);
        }
        // As the file picker opens a PDF to annotate.
        Intent intent = new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "ANNOTATE");
        Activity viewer = start(intent);
        View pdfView = viewer.findViewById(R.id.pdfView);
        System.out.println("DBG pdfView " + pdfView.getWidth() + "x" + pdfView.getHeight());
        viewer.findViewById(R.id.annotDoodle).performClick();
        idle();
        drag(pdfView, 60, 100, 250, 300);
        idle();
        unnamed.PdfAnnotationController c = ((unnamed.PdfReaderActivity) viewer).editController;
        System.out.println("DBG ctrl=" + c + " mode=" + (c == null ? null : c.mode) + " items=" + (c == null ? null : c.annotationStore.primary) + " pages=" + ((com.github.barteksc.pdfviewer.PDFView) pdfView).getPageCount());
        System.out.println("DBG save enabled=" + viewer.findViewById(R.id.editSave).isEnabled());
        viewer.findViewById(R.id.editSave).performClick();
        idle();
        android.widget.PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        System.out.println("DBG popup=" + menu);
        menu.getContentView().findViewById(R.id.peMenuSaveChanges).performClick();
        for (int i = 0; i < 5; i++) idle();
        System.out.println("DBG busy=" + c.busy + " items=" + c.annotationStore.primary + " toasts=" + org.robolectric.shadows.ShadowToast.shownToastCount() + " len=" + pdf.length() + " files=" + java.util.Arrays.toString(storage.listFiles()));
        System.out.println("DBG dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        File edited = new File(storage, "two_edited.pdf");
        if (edited.exists()) try (PDDocument document = Loader.loadPDF(edited)) {
            for (PDPage page : document.getPages()) {
                for (PDAnnotation a : page.getAnnotations()) System.out.println("DBG edited annot " + a.getSubtype());
            }
        }
        android.widget.Toast last = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (last != null && last.getView() != null) StartDump.dump(last.getView());
        try (PDDocument document = Loader.loadPDF(pdf)) {
            for (PDPage page : document.getPages()) {
                for (PDAnnotation a : page.getAnnotations()) System.out.println("DBG annot " + a.getSubtype());
            }
        }
    }

    static final class StartDump {
        static void dump(View v) {
            if (v instanceof android.widget.TextView) System.out.println("DBG toast text " + ((android.widget.TextView) v).getText());
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        controller.create().start().postCreate(null).resume();
        idle();
        controller.visible();
        idle();
        return controller.get();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
