package arr.pdfreader.documentreader.view.activities.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import arr.pdfreader.documentreader.DeviceMediaScanner;
import arr.pdfreader.documentreader.DeviceMediaStore;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.CompositeHelper;
import unnamed.DocViewerBaseActivity;
import unnamed.PdfToolType;

/**
 * The PDF tools as the tools tab starts them (HomeTools.handleToolClick), through the file picker
 * and the page grid to the result screen, with the files they write.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so every row of the lists is laid out.
@Config(shadows = DeviceMediaScanner.class, qualifiers = "w411dp-h2000dp")
public class PdfToolsTest {
    private Application app;
    private File storage;

    @Before
    public void device() throws Exception {
        storage = ShadowEnvironment.addExternalDir("tools-sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // One folder, as on a device: the tools write into its Documents folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void mergeOfTwoPdfsHasTheSumOfTheirPagesNeedsPickedFilesAndShowsTheBareName() throws Exception {
        writePdf("alpha.pdf", 3);
        writePdf("beta.pdf", 2);
        // The tools tab is on the main screen, which has listed the device's documents.
        Activity main = start(new Intent(app, MainActivity.class));
        Activity merge = start(new Intent(app, MergePdfActivity.class).putStringArrayListExtra("extra_preselected", new ArrayList<>()));
        Intent pick = next(DoksyFilePickerActivity.class);
        Activity picker = start(pick);
        waitFor(() -> find(picker, "beta.pdf") != null);
        // Continue with no file picked is refused: the picker stays and returns nothing.
        picker.findViewById(R.id.btnContinue).performClick();
        idle();
        assertFalse(picker.isFinishing());

        click(picker, "alpha.pdf");
        click(picker, "beta.pdf");
        picker.findViewById(R.id.btnContinue).performClick();
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(merge).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The picked files are read in the background before merge takes them.
        waitFor(() -> merge.findViewById(R.id.btnMerge).isEnabled());
        merge.findViewById(R.id.btnMerge).performClick();

        Intent shown = result("merged");
        File merged = new File(shown.getStringArrayListExtra("extra_paths").get(0));
        try (PDDocument document = Loader.loadPDF(merged)) {
            assertEquals(5, document.getNumberOfPages());
        }
        // It lies in the device's shared storage, and the media store's change brings it into the Home list.
        assertTrue(merged.getPath(), merged.getPath().startsWith(storage.getPath() + "/Documents/"));
        waitFor(() -> find(main, merged.getName().replace(".pdf", "")) != null);
        // The result screen gives the bare name, with the extension beside it.
        Activity screen = start(shown);
        TextView name = screen.findViewById(R.id.etMergedName);
        waitFor(() -> name.length() > 0);
        assertEquals(merged.getName(), name.getText() + ((TextView) screen.findViewById(R.id.tvMergedExt)).getText().toString());
    }

    @Test
    public void splitTakesThePickedPageRangeAndRefusesAnEmptyOne() throws Exception {
        File pdf = writePdf("alpha.pdf", 3);
        // The split tool's picker opens the split screen with the picked file.
        Activity split = start(new Intent(app, SplitPdfActivity.class).putExtra("extra_path", pdf.getPath()));
        Intent gridIntent = next(PageGridActivity.class);
        Activity grid = start(gridIntent);
        waitFor(() -> find(grid, "2") != null);
        // No page picked: the grid stays open with no result.
        grid.findViewById(R.id.btnPrimary).performClick();
        idle();
        assertFalse(grid.isFinishing());

        click(grid, "2");
        click(grid, "3");
        grid.findViewById(R.id.btnPrimary).performClick();
        idle();
        shadowOf(split).receiveResult(gridIntent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
        split.findViewById(R.id.btnSplit).performClick();

        File part = resultFile("split");
        try (PDDocument document = Loader.loadPDF(part)) {
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void compressWritesAValidFileNoLargerThanTheOriginal() throws Exception {
        File pdf = writePdf("alpha.pdf", 3);
        start(new Intent(app, CompressPdfActivity.class).putExtra("extra_path", pdf.getPath()).putExtra("extra_level", "MEDIUM"));
        File compressed = resultFile("compressed");
        assertTrue(compressed.length() <= pdf.length());
        try (PDDocument document = Loader.loadPDF(compressed)) {
            assertEquals(3, document.getNumberOfPages());
        }
    }

    @Test
    public void pdfToWordWritesTheTextIntoADocx() throws Exception {
        writePdf("alpha.pdf", 2);
        start(new Intent(app, MainActivity.class));
        start(new Intent(app, PdfToWordActivity.class));
        Activity picker = start(next(DoksyFilePickerActivity.class));
        waitFor(() -> find(picker, "alpha.pdf") != null);
        click(picker, "alpha.pdf");
        Intent viewer = next(PdfViewerInternalActivity.class);
        start(viewer);

        File docx = resultFile("converted");
        try (ZipFile zip = new ZipFile(docx)) {
            String body = new String(zip.getInputStream(zip.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("alpha.pdf page 1") && body.contains("alpha.pdf page 2"));
        }
    }

    /** Word to PDF as the tools tab starts it: the viewer lays the document out in pages, and each page becomes a PDF page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wordToPdfDrawsTheDocumentsPages() throws Exception {
        // A title and 60 lines: more than one Letter page holds.
        try (XWPFDocument word = new XWPFDocument(); FileOutputStream out = new FileOutputStream(new File(storage, "memo.docx"))) {
            for (int i = 0; i <= 60; i++) word.createParagraph().createRun().setText(i == 0 ? "Quarterly memo" : "Memo line " + i);
            word.write(out);
        }
        start(new Intent(app, MainActivity.class));
        start(new Intent(app, WordToPdfActivity.class));
        Activity picker = start(next(DoksyFilePickerActivity.class));
        waitFor(() -> find(picker, "memo.docx") != null);
        click(picker, "memo.docx");
        DocViewerBaseActivity viewer = (DocViewerBaseActivity) start(next(DocViewerInternalActivity.class));
        // The reader thread loads the document; the viewer hears when its pages are laid out.
        waitFor(() -> viewer.pendingConvert);
        viewer.findViewById(R.id.btnConvert).performClick();

        File pdf = resultFile("converted");
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            PDFRenderer renderer = new PDFRenderer(document);
            BufferedImage first = renderer.renderImage(0);
            BufferedImage second = renderer.renderImage(1);
            // The first page is filled down to its bottom margin; the second has the last lines at its top only.
            assertTrue(ink(first, 0.1, 0.2) > 0 && ink(first, 0.8, 0.9) > 0);
            assertTrue(ink(second, 0.1, 0.2) > 0);
            assertEquals(0, ink(second, 0.5, 1.0));
        }
    }

    @Test
    public void lockThenUnlockWithAPassword() throws Exception {
        writePdf("alpha.pdf", 2);
        // The main screen's scan checks each file's protection; the lock picker lists unprotected ones.
        start(new Intent(app, MainActivity.class));
        File locked = protect(PdfToolType.LOCK, "alpha.pdf", "locked");
        try (PDDocument document = Loader.loadPDF(locked, "secret1")) {
            assertTrue(document.isEncrypted());
            assertEquals(2, document.getNumberOfPages());
        }
        // The unlock picker lists the protected file (stored protected by the lock, shown by the next storage sync).
        File unlocked = protect(PdfToolType.UNLOCK, locked.getName(), "unlocked");
        try (PDDocument document = Loader.loadPDF(unlocked)) {
            assertFalse(document.isEncrypted());
            assertEquals(2, document.getNumberOfPages());
        }
    }

    /** PPT to PDF as the tools tab starts it: each slide, drawn as the viewer shows it, becomes a PDF page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pptToPdfDrawsEachSlideOnAPage() throws Exception {
        try (XMLSlideShow deck = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(new File(storage, "deck.pptx"))) {
            for (int i = 1; i <= 3; i++) deck.createSlide().createTextBox().setText("Slide " + i);
            deck.write(out);
        }
        tapTool("PPT to PDF");
        start(next(WordToPdfActivity.class));
        Activity picker = start(next(DoksyFilePickerActivity.class));
        waitFor(() -> find(picker, "deck.pptx") != null);
        click(picker, "deck.pptx");
        // A tap before the slides are read waits for them.
        start(next(DocViewerInternalActivity.class)).findViewById(R.id.btnConvert).performClick();

        File pdf = resultFile("converted");
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(3, document.getNumberOfPages());
            assertTrue(ink(new PDFRenderer(document).renderImage(0), 0.0, 0.3) > 0);
        }
    }

    /** PDF to image: the tool's picker, then the page grid; each picked page is saved as an image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfToImageSavesEachPickedPage() throws Exception {
        writePdf("alpha.pdf", 3);
        tapTool("PDF to image");
        // The grid with no file asks for one.
        start(next(PageGridActivity.class));
        Activity picker = start(next(DoksyFilePickerActivity.class));
        waitFor(() -> find(picker, "alpha.pdf") != null);
        click(picker, "alpha.pdf");
        Activity grid = start(next(PageGridActivity.class));
        waitFor(() -> find(grid, "3") != null);
        click(grid, "1");
        click(grid, "3");
        grid.findViewById(R.id.btnPrimary).performClick();

        ArrayList<String> images = result("images").getStringArrayListExtra("extra_image_uris");
        assertEquals(2, images.size());
        for (String uri : images) {
            try (java.io.InputStream in = app.getContentResolver().openInputStream(android.net.Uri.parse(uri))) {
                assertNotNull(uri, android.graphics.BitmapFactory.decodeStream(in));
            }
        }
    }

    /** Print: the picked PDF goes to the system's print manager, whose spooler gets the file's bytes from the app's adapter. */
    @Test
    @Config(shadows = PrintSpooler.class)
    public void printHandsThePdfToThePrintSpooler() throws Exception {
        writePdf("alpha.pdf", 2);
        tapTool("Print PDF");
        Activity picker = start(next(DoksyFilePickerActivity.class));
        waitFor(() -> find(picker, "alpha.pdf") != null);
        click(picker, "alpha.pdf");
        waitFor(() -> PrintSpooler.adapter != null);

        File spooled = new File(storage, "spooled.pdf");
        PageRange[][] written = new PageRange[1][];
        PrintSpooler.adapter.onStart();
        PrintSpooler.adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {}, null);
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(spooled, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            PrintSpooler.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = pages;
                        }
                    });
        }
        PrintSpooler.adapter.onFinish();
        assertNotNull(written[0]);
        try (PDDocument document = Loader.loadPDF(spooled)) {
            assertEquals(2, document.getNumberOfPages());
        }
    }

    /** The system's print manager (Robolectric has none): keeps the adapter of the job it is given. */
    @Implements(PrintManager.class)
    public static class PrintSpooler {
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            adapter = documentAdapter;
            return null;
        }
    }

    /** Taps the tool in the main screen's Tools tab. */
    private void tapTool(String label) throws Exception {
        Activity main = start(new Intent(app, MainActivity.class));
        click(main, "Tools");
        // The list fills the tab: on this tall screen every tool is shown.
        click(main, label);
    }

    /** Dark pixels in the band of the page between the two fractions of its height. */
    private static int ink(BufferedImage page, double from, double to) {
        int count = 0;
        for (int y = (int) (from * page.getHeight()); y < (int) (to * page.getHeight()); y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                if ((page.getRGB(x, y) & 0xFF) < 128) count++;
            }
        }
        return count;
    }

    /** Picks the file in the tool's picker, confirms the password sheet, and gives the result file. */
    private File protect(PdfToolType tool, String name, String mode) throws Exception {
        Activity picker = start(CompositeHelper.createPickerIntent(app, false, null, (byte) 0, tool, 12));
        waitFor(() -> find(picker, name) != null);
        click(picker, name);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.textInputEditText)).setText("secret1");
        sheet.findViewById(R.id.btn_done).performClick();
        return resultFile(mode);
    }

    /** Waits for the result screen the tool opens, in that mode, and gives its output file. */
    private File resultFile(String mode) throws Exception {
        File file = new File(result(mode).getStringArrayListExtra("extra_paths").get(0));
        assertTrue(file.getPath(), file.isFile());
        return file;
    }

    /** Waits for the result screen the tool opens, in that mode, and gives the intent that opens it. */
    private Intent result(String mode) throws Exception {
        Intent[] result = new Intent[1];
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && ToolResultActivity.class.getName().equals(started.getComponent().getClassName())) {
                result[0] = started;
            }
            return result[0] != null;
        });
        assertEquals(mode, result[0].getStringExtra("extra_mode"));
        return result[0];
    }

    private File writePdf(String name, int pages) throws Exception {
        File pdf = new File(storage, name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    text.newLineAtOffset(72, 700);
                    text.showText(name + " page " + i);
                    text.endText();
                }
            }
            document.save(pdf);
        }
        return pdf;
    }

    /** The newest activity the app started, of that class (others started on the way are skipped). */
    private Intent next(Class<? extends Activity> cls) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (cls.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // A tap on the text lands on the row around it that takes clicks.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
