/*
 * Runs the PDF viewer's edit flows end to end under Robolectric with native graphics. Each test
 * builds a real PDF with PDFBox, taps the app's views and dispatches synthetic touches, then
 * reloads the file with PDFBox to see which annotations were written. The tests share one path:
 * point external storage at an sdcard directory, set animation durations to zero, write the PDF,
 * launch the viewer with start, act, then pump the main looper with idle until the editor's busy
 * flag clears or its pending list empties. The drag and start helpers both end in idle, so posted
 * and background work runs before the next step. Koin's global context is stopped after each test.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.ContentKind;
import unnamed.ImageStampData;
import unnamed.PdfAnnotationController;
import unnamed.PdfReaderActivity;

/**
 * In the viewer's edit mode (as the file picker opens a PDF to annotate) an ink stroke and an area
 * highlight are drawn, a last stroke is undone, and "Save changes" writes them into the file.
 * A signature drawn on the pad is placed and saved the same way; a file that can take no
 * incremental update is saved as a copy instead. A word highlighted in view mode is saved at once,
 * quietly. An image picked from the page menu's "Insert images" is placed, selected and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The viewer opens a file once the media scanner has indexed it, as on a device.
@org.robolectric.annotation.Config(shadows = arr.pdfreader.documentreader.DeviceMediaScanner.class)
public class PdfEditSaveTest {
    @After
    public void stopContainer() {
        // The application of the next test starts Koin again. Koin refuses to start while a global
        // context is still running, so the context has to be stopped here.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void inkAndHighlightAreSavedIntoTheFileAndUndoDropsTheLast() throws Exception {
        // Files written under this directory are what the viewer opens and where any saved copy
        // ends up.
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        // Both the global animator setting and ValueAnimator's static duration scale are set to
        // zero, so animations end at once instead of needing looper time. setDurationScale is not
        // part of the public API, which is why it is called through reflection.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "two.pdf");
        try (PDDocument document = new PDDocument()) {
            // Two blank pages are written. Every drag lands on page 0, and only page 0's
            // annotations are read at the end.
            for (int i = 0; i < 2; i++) document.addPage(new PDPage());
            document.save(pdf);
        }
        // As the file picker opens a PDF to annotate.
        Intent intent = new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "ANNOTATE");
        // The pdf_edit_mode extra set to ANNOTATE opens the viewer straight in edit mode, where
        // the annotation tool buttons can be clicked.
        Activity viewer = start(intent);
        View pdfView = viewer.findViewById(R.id.pdfView);
        // editController is read directly. Its annotationStore.primary list holds the items not
        // yet saved, and its busy flag is polled while saving runs.
        PdfAnnotationController editor = ((PdfReaderActivity) viewer).editController;
        // An ink stroke, an area highlight, then a second stroke that is undone.
        viewer.findViewById(R.id.annotDoodle).performClick();
        // Coordinates are view pixels. The doodle tool turns the whole down, move and up sequence
        // into a single ink item.
        drag(pdfView, 60, 100, 250, 300);
        viewer.findViewById(R.id.annotAreaHighlight).performClick();
        drag(pdfView, 60, 320, 260, 380);
        viewer.findViewById(R.id.annotDoodle).performClick();
        drag(pdfView, 100, 120, 200, 140);
        // Three pending items: the first stroke, the area highlight and the second stroke, one for
        // each drag.
        assertEquals(3, ((List<?>) editor.annotationStore.primary).size());
        viewer.findViewById(R.id.editUndo).performClick();
        idle();
        // Undo removed only the most recent item, the second stroke, so two remain.
        assertEquals(2, ((List<?>) editor.annotationStore.primary).size());

        // Save, then "Save changes" in the menu: the file itself is written.
        viewer.findViewById(R.id.editSave).performClick();
        idle();
        // The save button opens a popup menu instead of saving. Robolectric's latest popup window
        // is that menu.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.peMenuSaveChanges).performClick();
        // Saving runs in the background. Up to five idle rounds are allowed while busy stays true,
        // which is about 5 s of real time and 25 s of looper time.
        for (int i = 0; i < 5 && editor.busy; i++) idle();
        // After a successful save the pending list is empty, because the items now live in the
        // file.
        assertTrue(((List<?>) editor.annotationStore.primary).isEmpty());
        // No two_edited.pdf exists, which shows the save updated two.pdf in place instead of
        // falling back to a copy.
        assertFalse(new File(storage, "two_edited.pdf").exists());
        List<String> kinds = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // getSubtype returns the PDF annotation subtype name. The list follows the page's
            // annotation array, so the ink stroke comes before the highlight.
            for (PDAnnotation annotation : document.getPage(0).getAnnotations()) kinds.add(annotation.getSubtype());
        }
        assertEquals(Arrays.asList("Ink", "Highlight"), kinds);
    }

    @Test
    public void aSignatureDrawnOnThePadIsPlacedAndSaved() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "one.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        // With pdf_edit_mode set to SIGN, the viewer opens on the signature tools, where signAdd
        // starts a new signature.
        Activity viewer = start(new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "SIGN"));
        PdfAnnotationController editor = ((PdfReaderActivity) viewer).editController;
        // "New signature", then "Draw" in the sheet opens the pad for a result.
        viewer.findViewById(R.id.signAdd).performClick();
        idle();
        // The sheet that signAdd opens is Robolectric's latest dialog, and its primary button is
        // "Draw".
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.primaryButton).performClick();
        idle();
        // The viewer starts the pad for a result. Robolectric only records that start, so the
        // intent is taken from the shadow and the pad is launched by hand.
        Intent padIntent = shadowOf(viewer).getNextStartedActivityForResult().intent;
        Activity pad = start(padIntent);
        drag(pad.findViewById(R.id.padView), 40, 60, 220, 120);
        pad.findViewById(R.id.padCheck).performClick();
        idle();
        // Confirming on the pad sets the result and finishes the pad activity.
        assertTrue(pad.isFinishing());
        // The pad's result code and data are handed back to the viewer under the same intent,
        // which is how receiveResult finds the matching request.
        shadowOf(viewer).receiveResult(padIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        idle();
        // The returned signature becomes one placed item that is not yet saved.
        assertEquals(1, ((List<?>) editor.annotationStore.primary).size());

        viewer.findViewById(R.id.editSave).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.peMenuSaveChanges).performClick();
        // Up to ten idle rounds, continuing while saving is busy or any item is still pending; the
        // loop stops only when both conditions are met.
        for (int i = 0; i < 10 && (editor.busy || !((List<?>) editor.annotationStore.primary).isEmpty()); i++) idle();
        // On failure, the message shows the items left pending and the files in storage.
        assertTrue("left unsaved: " + editor.annotationStore.primary + " " + Arrays.toString(storage.list()),
                ((List<?>) editor.annotationStore.primary).isEmpty());
        List<String> stamps = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(pdf)) {
            for (PDAnnotation annotation : document.getPage(0).getAnnotations()) {
                // Each annotation is summarised as subtype, Name entry and whether it has a normal
                // appearance. For example, a stamp named Signature with an appearance gives
                // "Stamp:Signature:true", and a missing Name shows as "null".
                stamps.add(annotation.getSubtype() + ":" + annotation.getCOSObject().getNameAsString("Name")
                        + ":" + (annotation.getNormalAppearanceStream() != null));
            }
        }
        assertEquals(Arrays.asList("Stamp:Signature:true"), stamps);
    }

    @Test
    public void aMovedSignatureGoesBackOnUndo() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "one.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        Activity viewer = start(new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "SIGN"));
        PdfAnnotationController editor = ((PdfReaderActivity) viewer).editController;
        viewer.findViewById(R.id.signAdd).performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        idle();
        Intent padIntent = shadowOf(viewer).getNextStartedActivityForResult().intent;
        Activity pad = start(padIntent);
        drag(pad.findViewById(R.id.padView), 40, 60, 220, 120);
        pad.findViewById(R.id.padCheck).performClick();
        idle();
        shadowOf(viewer).receiveResult(padIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        idle();
        List<?> items = (List<?>) editor.annotationStore.primary;
        // placed is the item as it was first placed. Later checks compare against it with equals,
        // so a moved item is expected to compare unequal.
        Object placed = items.get(0);

        // The stamp, placed selected, sits in the middle of the visible page area; a finger moves it
        // by its body, away from its corner handles, and undo puts it back.
        com.github.barteksc.pdfviewer.PDFView pdfView = viewer.findViewById(R.id.pdfView);
        // The finger starts at the centre of the page area above the bottom inset, where the
        // selected stamp's body sits. For example, a 1080 by 1920 view with a 200 px inset gives
        // the point (540, 860).
        float x = pdfView.getWidth() / 2f;
        float y = (pdfView.getHeight() - pdfView.getVisibleBottomInset()) / 2f;
        // A drag of (60, 80) from the stamp's body moves it, so the first item no longer equals
        // placed.
        drag(pdfView, x, y, x + 60, y + 80);
        assertFalse(placed.equals(items.get(0)));
        viewer.findViewById(R.id.editUndo).performClick();
        idle();
        // After undo, the list holds exactly the item as first placed.
        assertEquals(Arrays.asList(placed), items);
    }

    @Test
    public void aDamagedFileThatCannotTakeAnUpdateIsSavedAsACopy() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "damaged.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            // The file is saved without compression, so the startxref keyword and its offset are
            // plain text that a regular expression can rewrite.
            document.save(pdf, org.apache.pdfbox.pdfwriter.compress.CompressParameters.NO_COMPRESSION);
        }
        // A wrong startxref offset: readers recover the file, but it can take no incremental update.
        String text = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        // ISO-8859-1 maps each byte to one char and back, so the binary parts survive unchanged.
        // Only the first startxref offset changes; for example, "startxref\n1234" becomes
        // "startxref\n9".
        text = text.replaceFirst("startxref\\s+\\d+", "startxref\n9");
        java.nio.file.Files.write(pdf.toPath(), text.getBytes("ISO-8859-1"));
        // The exact bytes are kept so the test can later prove the damaged file was not touched.
        byte[] before = java.nio.file.Files.readAllBytes(pdf.toPath());
        Activity viewer = start(new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0).putExtra("pdf_edit_mode", "ANNOTATE"));
        PdfAnnotationController editor = ((PdfReaderActivity) viewer).editController;
        viewer.findViewById(R.id.annotDoodle).performClick();
        drag(viewer.findViewById(R.id.pdfView), 60, 100, 250, 300);
        viewer.findViewById(R.id.editSave).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.peMenuSaveChanges).performClick();
        // Waits while the background save is busy, up to five idle rounds.
        for (int i = 0; i < 5 && editor.busy; i++) idle();
        // "Save changes" falls back to a copy beside it; the file itself is left as it was.
        assertTrue(Arrays.equals(before, java.nio.file.Files.readAllBytes(pdf.toPath())));
        // The copy takes the source name with "_edited" before the extension and is written in the
        // same folder.
        File copy = new File(storage, "damaged_edited.pdf");
        // On failure, the message lists the storage folder.
        assertTrue(Arrays.toString(storage.list()), copy.isFile());
        try (PDDocument document = Loader.loadPDF(copy)) {
            assertEquals("Ink", document.getPage(0).getAnnotations().get(0).getSubtype());
        }
    }

    @Test
    public void aWordHighlightedInViewModeIsSavedQuietly() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "words.pdf");
        // A page covered with big words, so a press anywhere on it is on a word.
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                // Eleven lines of 120-point bold text at 70-point leading, starting at y = 760,
                // reach down to about 760 − 10 × 70 = 60. The text therefore covers most of the
                // page, so the press at (150, 200) lands on a word.
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 120);
                text.setLeading(70);
                text.newLineAtOffset(0, 760);
                for (int i = 0; i < 11; i++) {
                    text.showText("WWWWW");
                    text.newLine();
                }
                text.endText();
            }
            document.save(pdf);
        }
        Activity viewer = start(new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0));
        View pdfView = viewer.findViewById(R.id.pdfView);
        // A long press selects the word; the text menu's highlight marks it up.
        long t = SystemClock.uptimeMillis();
        // The down event is followed by idle, which advances the looper well past the long-press
        // timeout, so the long press fires before the up arrives 1500 ms later.
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 200, 0));
        idle();
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 150, 200, 0));
        idle();
        // menuHighlight belongs to the text selection menu that the long press opened.
        viewer.findViewById(R.id.menuHighlight).performClick();
        List<String> kinds = new ArrayList<>();
        // The file itself is reloaded each round, up to ten times, until it holds any annotation,
        // because the save happens in the background.
        for (int i = 0; i < 10 && kinds.isEmpty(); i++) {
            idle();
            try (PDDocument document = Loader.loadPDF(pdf)) {
                for (PDAnnotation annotation : document.getPage(0).getAnnotations()) kinds.add(annotation.getSubtype());
            }
        }
        assertEquals(Arrays.asList("Highlight"), kinds);
        // Saved in place quietly: the editor's save (its progress, message and ad) is not run.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void anImagePickedFromThePageMenuIsPlacedAndSaved() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        File pdf = new File(storage, "blank.pdf");
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        File photo = new File(storage, "photo.jpg");
        // A 300 by 200 bitmap gives a width-to-height ratio of 1.5, which the placed image is
        // expected to keep.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity viewer = start(new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath())
                .putExtra("user_came_from", 0));
        PdfAnnotationController editor = ((PdfReaderActivity) viewer).editController;
        // A long press on the empty page opens the page menu; "Insert images" opens the photo picker.
        View pdfView = viewer.findViewById(R.id.pdfView);
        long t = SystemClock.uptimeMillis();
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 200, 0));
        idle();
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 150, 200, 0));
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.peMenuInsertImages).performClick();
        idle();
        // Insert images starts the photo picker for a result, and the intent is taken from the
        // shadow.
        Intent picker = shadowOf(viewer).getNextStartedActivityForResult().intent;
        // The picker's answer is a file Uri to the JPEG, sent back with RESULT_OK.
        shadowOf(viewer).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        List<?> items = (List<?>) editor.annotationStore.primary;
        // The photo is decoded and placed after the result arrives, so up to ten idle rounds wait
        // for the first item.
        for (int i = 0; i < 10 && items.isEmpty(); i++) idle();
        // Placed on the pressed page as an image (the photo's 3:2), and selected.
        ImageStampData stamp = (ImageStampData) items.get(0);
        assertEquals(0, stamp.page);
        assertEquals(ContentKind.IMAGE, stamp.kind);
        // aspect is width over height: 300 / 200 = 1.5, within 0.01.
        assertEquals(1.5f, stamp.aspect, 0.01f);
        // selectedAnnotationId holds a boxed Long, so the stamp's id is boxed before comparing.
        assertEquals(Long.valueOf(stamp.id), editor.selectedAnnotationId);

        viewer.findViewById(R.id.editSave).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.peMenuSaveChanges).performClick();
        // Waits until saving is not busy and the pending list has emptied, up to ten rounds.
        for (int i = 0; i < 10 && (editor.busy || !items.isEmpty()); i++) idle();
        List<String> images = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(pdf)) {
            for (PDAnnotation annotation : document.getPage(0).getAnnotations()) {
                // Each annotation's normal appearance resources are searched for image XObjects.
                // The annotation's Name is recorded once per image found, so a stamp with two
                // images would appear twice.
                PDResources resources = annotation.getNormalAppearanceStream().getResources();
                for (COSName name : resources.getXObjectNames()) {
                    if (resources.getXObject(name) instanceof PDImageXObject) {
                        images.add(annotation.getCOSObject().getNameAsString("Name"));
                    }
                }
            }
        }
        assertEquals(Arrays.asList("Image"), images);
    }

    /** A finger drawn across the view. */
    private static void drag(View view, float x0, float y0, float x1, float y1) throws InterruptedException {
        // Sends eleven events over 200 ms: a down at the start, ten moves spaced 16 ms apart at
        // equal tenths of the way, and an up at the end. For example, from (60, 100) to (250, 300)
        // the fifth move is at (60 + 190 × 5 / 10, 100 + 200 × 5 / 10) = (155, 200).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // With i = 10 the last move lands exactly on the end point, so the up adds no further
            // movement.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
        // Lets the app handle the finished gesture, for example by adding an item, before the
        // caller checks anything.
        idle();
    }

    private static Activity start(Intent intent) throws Exception {
        // The activity class is resolved from the intent's component name, so this one helper
        // starts both the viewer and the signature pad.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        controller.create().start().postCreate(null).resume();
        idle();
        // visible attaches the window so views get laid out with real sizes. The drag coordinates
        // and getWidth/getHeight depend on that.
        controller.visible();
        idle();
        return controller.get();
    }

    /**
     * Each call runs ten rounds of 100 ms real sleep, for background threads, plus 500 ms of main
     * looper time, for posted and delayed messages. That is about 1 s real and 5 s looper time per
     * call.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
