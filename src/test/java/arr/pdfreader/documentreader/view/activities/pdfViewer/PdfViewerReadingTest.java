/*
 * Exercises the PDF viewer activity end to end under Robolectric, with native graphics so pages
 * really render. Each test writes its own PDF into a fake external storage directory and builds
 * the viewer from an intent carrying its path. The test then drives the UI by clicks, dialogs and
 * back presses. Rendering and text extraction finish off the main thread, so checks poll with
 * short real sleeps while advancing the main looper clock. Saved state is read straight from the
 * reader's shared preferences, and the Koin container is torn down after every test.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The in-app viewer, opened as the app opens a PDF from its lists: pages, go-to-page (remembered,
 * and resumed on reopening), search and back, passwords, the options menu, reading settings, a tap
 * for full screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = arr.pdfreader.documentreader.DeviceMediaScanner.class)
public class PdfViewerReadingTest {
    @After
    public void stopContainer() {
        // Stops the global Koin container so the next test's application can start it afresh; Koin
        // refuses to start while a previous instance is still running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pagesAreDrawnFromTheFileAndGoToPageJumps() throws Exception {
        File pdf = writePdf("five.pdf", 5, null);
        Activity viewer = open(pdf);
        TextView pageNumber = viewer.findViewById(R.id.pageNumber);
        waitFor(pageNumber, "1 / 5");

        // The first page is drawn from the file: white paper with dark text on it.
        View pdfView = viewer.findViewById(R.id.pdfView);
        // The view was measured and laid out because the activity was made visible in start, so
        // its width and height are non-zero here.
        Bitmap shot = Bitmap.createBitmap(pdfView.getWidth(), pdfView.getHeight(), Bitmap.Config.ARGB_8888);
        pdfView.draw(new Canvas(shot));
        int white = 0, dark = 0;
        // Samples every second pixel in both directions, which reads about a quarter of the
        // bitmap.
        for (int y = 0; y < shot.getHeight(); y += 2) {
            for (int x = 0; x < shot.getWidth(); x += 2) {
                int c = shot.getPixel(x, y);
                if (c == Color.WHITE) white++;
                else if (Color.red(c) < 96 && Color.green(c) < 96 && Color.blue(c) < 96) dark++;
            }
        }
        // The threshold is a fortieth of the full area but is compared against roughly a quarter
        // of the pixels, so at least about a tenth of the samples must be pure white.
        assertTrue("paper drawn", white > shot.getWidth() * shot.getHeight() / 40);
        assertTrue("text drawn", dark > 0);

        // The page chip opens go-to-page; page 4 becomes the current page.
        viewer.findViewById(R.id.pageChip).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("4");
        // Clicks the dialog's positive button directly rather than pressing Enter, so the dialog's
        // own confirm handler does the jump.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("4 / 5", pageNumber.getText().toString());
        // The page is remembered for the file, with its page count.
        android.content.SharedPreferences prefs = ((PdfViewerInternalActivity) viewer).getReaderSettings().repository.prefsHolder.store.sharedPreferences;
        // Page 4 is saved as the zero-based index 3. The write may land after a background step,
        // so this polls for up to twenty rounds of 100 ms.
        for (int i = 0; i < 20 && prefs.getInt(pdf.getPath(), -1) != 3; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(3, prefs.getInt(pdf.getPath(), -1));
        // The page count is stored under a separate key built from a prefix plus the file path. A
        // missing entry reads as 0, which would fail the check against 5.
        assertEquals(5, prefs.getInt("key_page_count:" + pdf.getPath(), 0));
    }

    @Test
    public void lockedPdfAsksForItsPasswordAndRefusesAWrongOne() throws Exception {
        // The user password "secret" is required to open the file, so the viewer must ask for it
        // before showing any page.
        File pdf = writePdf("locked.pdf", 2, "secret");
        Activity viewer = open(pdf);
        TextView pageNumber = viewer.findViewById(R.id.pageNumber);
        // The file opens once the media scan calls back.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());

        // A wrong password must keep the sheet open, keep the activity alive and reveal the error
        // view, rather than close the viewer.
        type(sheet, "wrong");
        assertTrue(sheet.isShowing());
        assertFalse(viewer.isFinishing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.wrongPasswordView).getVisibility());

        type(sheet, "secret");
        assertFalse(sheet.isShowing());
        waitFor(pageNumber, "1 / 2");
    }

    @Test
    public void toolbarSearchFindsTheWordAndBackClosesItThenLeaves() throws Exception {
        Activity viewer = open(writePdf("five.pdf", 5, null));
        TextView pageNumber = viewer.findViewById(R.id.pageNumber);
        waitFor(pageNumber, "1 / 5");
        // Search is enabled once the page texts are read.
        View search = viewer.findViewById(R.id.searchButton);
        // Polls up to thirty rounds for the search button to become enabled before clicking it.
        for (int i = 0; i < 30 && !search.isEnabled(); i++) {
            Thread.sleep(100);
            idle();
        }
        search.performClick();
        idle();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.searchNavigation).getVisibility());
        EditText field = viewer.findViewById(R.id.searchField);
        field.setText("page 4");
        TextView count = viewer.findViewById(R.id.searchResultCount);
        // Fires the keyboard's search action on the field, the same path as pressing search on the
        // soft keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The lowercase query matches the single "Page 4" text in the file, so the count shows one
        // hit of one and the viewer moves to page 4.
        assertEquals("1/1", count.getText().toString());
        waitFor(pageNumber, "4 / 5");

        // Back closes the search row first, then leaves the viewer.
        androidx.activity.OnBackPressedDispatcher back = ((androidx.activity.ComponentActivity) viewer).getOnBackPressedDispatcher();
        // The first back press must be taken by the search row's callback and must not finish the
        // activity.
        back.onBackPressed();
        idle();
        assertEquals(View.GONE, viewer.findViewById(R.id.searchNavigation).getVisibility());
        assertFalse(viewer.isFinishing());
        back.onBackPressed();
        idle();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void reopeningResumesAtThePageLeft() throws Exception {
        File pdf = writePdf("five.pdf", 5, null);
        // Uses start rather than open so the controller is kept and the first instance can be
        // destroyed before reopening.
        ActivityController<PdfViewerInternalActivity> controller = start(pdf);
        Activity viewer = controller.get();
        waitFor(viewer.findViewById(R.id.pageNumber), "1 / 5");
        viewer.findViewById(R.id.pageChip).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The page change is saved on the main thread as it happens (SavePageCountCoroutine writes
        // before its background step).
        android.content.SharedPreferences prefs = ((PdfViewerInternalActivity) viewer).getReaderSettings().repository.prefsHolder.store.sharedPreferences;
        // Page 3 is stored as index 2 right after the jump, without polling.
        assertEquals(2, prefs.getInt(pdf.getPath(), -1));
        // Left with back, as the user does (and destroyed, as on a device), then opened again.
        ((androidx.activity.ComponentActivity) viewer).getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(viewer.isFinishing());
        // Runs the rest of the lifecycle so the first instance is torn down before a second viewer
        // opens the same file. The reopened viewer must then show page 3 from the saved index.
        controller.pause().stop().destroy();
        waitFor(open(pdf).findViewById(R.id.pageNumber), "3 / 5");
    }

    @Test
    public void readingSettingIsAppliedAndKeptOnReopening() throws Exception {
        File pdf = writePdf("five.pdf", 5, null);
        Activity viewer = open(pdf);
        waitFor(viewer.findViewById(R.id.pageNumber), "1 / 5");
        viewer.findViewById(R.id.moreButton).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reading settings");
        android.widget.ListView options = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < options.getCount(); i++) {
            // Matches list entries by their adapter item's string form. The loop clicks every
            // entry whose text is "Dark mode".
            if ("Dark mode".equals(options.getAdapter().getItem(i).toString())) {
                options.performItemClick(null, i, i);
            }
        }
        idle();
        // Night mode is read from the page view itself, so this checks the setting reached the
        // renderer, not just preferences.
        assertTrue(((com.github.barteksc.pdfviewer.PDFView) viewer.findViewById(R.id.pdfView)).isNightMode());

        Activity reopened = open(pdf);
        waitFor(reopened.findViewById(R.id.pageNumber), "1 / 5");
        assertTrue(((com.github.barteksc.pdfviewer.PDFView) reopened.findViewById(R.id.pdfView)).isNightMode());
    }

    @Test
    public void optionsMenuRunsTheReaderActionsAndTheBackIconLeaves() throws Exception {
        File pdf = writePdf("five.pdf", 5, null);
        Activity viewer = open(pdf);
        waitFor(viewer.findViewById(R.id.pageNumber), "1 / 5");
        // The shadow activity records intents passed to startActivity, read back in order with
        // getNextStartedActivity.
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(viewer);

        // Tools: PDF to image opens the page grid for the file.
        viewer.findViewById(R.id.moreButton).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tools");
        androidx.appcompat.app.AlertDialog tools = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first Tools entry, which the test expects to be the PDF to image action.
        tools.getListView().performItemClick(null, 0, 0);
        idle();
        Intent grid = shadow.getNextStartedActivity();
        assertEquals(arr.pdfreader.documentreader.view.activities.tools.PageGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(pdf.getPath(), grid.getStringExtra("extra_path"));

        // Share hands the file to the share sheet.
        viewer.findViewById(R.id.moreButton).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share");
        // Sharing is expected to wrap the file in a chooser intent rather than target one app.
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());

        // The back icon leaves the viewer.
        viewer.findViewById(R.id.topBarBack).performClick();
        idle();
        assertTrue(viewer.isFinishing());
    }

    private static void clickText(View root, String text) {
        View row = findText(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    private static View findText(View v, String text) {
        // Searches depth first and returns the first TextView whose text equals the string, or
        // null when none does.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(Dialog sheet, String password) {
        ((EditText) sheet.findViewById(R.id.textInputEditText)).setText(password);
        sheet.findViewById(R.id.btn_done).performClick();
        idle();
    }

    private static File writePdf(String name, int pages, String userPassword) throws Exception {
        // Creates a fake external directory and makes it the storage root, so the app's storage
        // lookups find the written file.
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        File pdf = new File(storage, name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                    text.beginText();
                    // Draws "Page n" in 72 pt bold Helvetica, one of the standard fonts needing no
                    // embedding. Each page then has extractable text for search.
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD), 72);
                    text.newLineAtOffset(72, 600);
                    text.showText("Page " + i);
                    text.endText();
                }
            }
            if (userPassword != null) {
                // Protects the document with a fixed owner password and the given user password,
                // using 128-bit keys. A null password leaves the file unencrypted.
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", userPassword, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            document.save(pdf);
        }
        return pdf;
    }

    /** As the app opens a PDF from its lists (DoksyFilePickerActivity, ProjectUtilKt). */
    private static Activity open(File pdf) {
        // Returns only the activity, so callers cannot later drive the rest of its lifecycle.
        return start(pdf).get();
    }

    private static ActivityController<PdfViewerInternalActivity> start(File pdf) {
        Application app = RuntimeEnvironment.getApplication();
        // Zero animator duration, set both in global settings and on ValueAnimator through
        // reflection, makes animations end at once. Looper idling alone then settles the UI. Any
        // reflection failure is rethrown as an AssertionError.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        try {
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Intent intent = new Intent(app, PdfViewerInternalActivity.class).putExtra("file_path", pdf.getPath());
        ActivityController<PdfViewerInternalActivity> controller = Robolectric.buildActivity(PdfViewerInternalActivity.class, intent);
        // Drives the lifecycle in the order a real launch follows. visible() attaches the window
        // so views get measured and laid out.
        controller.create().start().postCreate(null).resume().visible();
        idle();
        return controller;
    }

    private static void waitFor(TextView view, String text) throws InterruptedException {
        // Allows up to fifty rounds of 100 ms of real time, each also advancing the main looper by
        // a second. The final assert reports the last text seen.
        for (int i = 0; i < 50 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(text, view.getText().toString());
    }

    private static void idle() {
        // Advances the paused main looper's clock by one second and runs every task posted or due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static EditText findEditText(View v) {
        // Depth-first search returning the first EditText found, or null when the tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = findEditText(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
