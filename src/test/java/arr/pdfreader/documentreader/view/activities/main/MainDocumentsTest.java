/*
 * Runs the main screen against real files in a shadowed external Documents folder, with a shadowed
 * media store and scanner feeding the app's document list. Each test creates its files with device
 * and PDFBox, starts MainActivity, finds the Home, Favorite or Recent fragment by tag and reads
 * its list pages from the ViewPager2 by position. Rows and titles are found by walking the view
 * tree for tvTitle text, and stored removes the bundled samples so checks cover only the test's
 * own files. Scans and database work post their results later, so each check is preceded by
 * waitFor, which polls while idling the looper.
 */
package arr.pdfreader.documentreader.view.activities.main;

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
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.DeviceMediaScanner;
import arr.pdfreader.documentreader.DeviceMediaStore;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.SearchActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowShortcutManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.DateFormatHolder;

/**
 * The main screen with documents on the device's storage: listed under the type tabs (newest
 * first until a sort card is chosen), sorted by each card, renamed (an empty name renames nothing),
 * deleted, bookmarked, and a PDF opened in the viewer (a locked one once its password is given),
 * then listed under Recent; a fresh install lists the bundled sample documents; a type page's
 * recently-added strip opens its new documents on their own screen.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so every row of the lists is laid out.
@Config(shadows = {DeviceMediaScanner.class, MainDocumentsTest.DeviceShortcuts.class}, qualifiers = "w411dp-h2000dp")
public class MainDocumentsTest {
    /** The sample documents the app copies from its assets on first start. */
    private static final List<String> SAMPLES = Arrays.asList("Sample PDF", "Sample DOCX", "Sample XLSX", "Sample PPT", "Sample TXT");
    // Kept in a field so helpers and lambdas reach the current test's screen; shadowOf(main) reads
    // its started intents in the Open with check.
    private Activity main;

    /** A device's ShortcutManager hands out its pinned shortcuts as a list of their own (the shadow's is read-only). */
    @Implements(ShortcutManager.class)
    public static class DeviceShortcuts extends ShadowShortcutManager {
        @Implementation
        @Override
        protected List<ShortcutInfo> getPinnedShortcuts() {
            // A new list on each call, so the caller may change it without touching the shadow's
            // own; the rename check reads the first pinned shortcut from it.
            return new ArrayList<>(super.getPinnedShortcuts());
        }
    }

    /** Each test creates the application again; the container it starts is process-wide. */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void storageDocumentsAreListedByTypeSortedRenamedDeletedBookmarkedAndOpened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // device returns an emptied Documents folder; the three files cover the PDF, text and Word
        // types.
        File docs = device(app);
        File report = new File(docs, "report.pdf");
        onePagePdf(report);
        File notes = new File(docs, "notes.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        File letter = new File(docs, "letter.docx");
        Files.write(letter.toPath(), "letter".getBytes());

        // start idles once; the list is filled later by the scan, hence the waits below.
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        // vpFilters holds one page per type tab: page 0 is All, page 1 is PDF.
        ViewPager2 pages = home.requireView().findViewById(R.id.vpFilters);
        // Compared as a set since the default order is by modification time, which files written
        // back to back may share.
        waitFor(() -> stored(page(pages, 0)).size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("report", "notes", "letter")), new HashSet<>(stored(page(pages, 0))));
        // The PDF tab lists the PDF alone.
        assertEquals(Arrays.asList("report"), stored(page(pages, 1)));

        // Sort by name, A to Z.
        home.requireView().findViewById(R.id.btnSort).performClick();
        idle();
        // A sort card is selected and OK applies it; the reordering lands later, so it is awaited.
        click(dialog().findViewById(R.id.sortNameAsc));
        click(dialog().findViewById(R.id.btnOK));
        waitFor(() -> stored(page(pages, 0)).indexOf("letter") == 0);
        assertEquals(Arrays.asList("letter", "notes", "report"), stored(page(pages, 0)));

        // Rename: an empty name renames nothing; a new one renames the file, its row and the
        // shortcut pinned to it on the home screen.
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // A shortcut pinned to notes.txt, so the rename can be checked to carry over to it.
        shortcuts.requestPinShortcut(new ShortcutInfo.Builder(app, "notes").setShortLabel("notes")
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(notes))).build(), null);
        menu(page(pages, 0), "notes", "Rename");
        EditText name = dialog().findViewById(R.id.renameInput);
        // Only spaces: after Rename the file must still exist and the field must read notes again.
        name.setText("  ");
        clickText(dialog(), "Rename");
        assertTrue(notes.exists());
        assertEquals("notes", name.getText().toString());
        // A real name renames notes.txt to minutes.txt, the extension kept.
        name.setText("minutes");
        clickText(dialog(), "Rename");
        waitFor(() -> stored(page(pages, 0)).contains("minutes"));
        assertEquals(new HashSet<>(Arrays.asList("letter", "minutes", "report")), new HashSet<>(stored(page(pages, 0))));
        assertFalse(notes.exists());
        assertTrue(new File(docs, "minutes.txt").exists());
        Uri minutes = Uri.fromFile(new File(docs, "minutes.txt"));
        // The pinned shortcut's data URI must follow the file; it is awaited on its own, apart
        // from the list.
        waitFor(() -> minutes.equals(shortcuts.getPinnedShortcuts().get(0).getIntent().getData()));
        assertEquals(minutes, shortcuts.getPinnedShortcuts().get(0).getIntent().getData());

        // Delete, once confirmed.
        menu(page(pages, 0), "letter", "Delete");
        // The confirmation dialog's Delete button; the menu's entry of the same label was clicked
        // by menu.
        clickText(dialog(), "Delete");
        waitFor(() -> !stored(page(pages, 0)).contains("letter"));
        // The name order chosen earlier still holds after the delete: minutes before report.
        assertEquals(Arrays.asList("minutes", "report"), stored(page(pages, 0)));
        assertFalse(letter.exists());

        // Bookmark: the Favorite tab lists it.
        menu(page(pages, 0), "report", "Bookmark");
        // The Favorite fragment is reached by its tag without switching to its tab.
        Fragment favorites = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Favorite");
        ViewPager2 favoritePages = favorites.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> stored(page(favoritePages, 0)).contains("report"));
        assertEquals(Arrays.asList("report"), stored(page(favoritePages, 0)));
        // The Favorite tab shows its documents as cards, with a preview.
        assertNotNull(row(page(favoritePages, 0), "report").findViewById(R.id.ivPreview));

        // A tap on the PDF opens it in the PDF viewer.
        clickText(page(pages, 0), "report");
        // The viewer start is read from the application's shadow queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfViewerInternalActivity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the file's absolute path in the file_path extra.
        assertEquals(report.getPath(), next.getStringExtra("file_path"));
    }

    @Test
    public void aFreshInstallListsTheBundledSamples() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        device(app);
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        ViewPager2 pages = home.requireView().findViewById(R.id.vpFilters);
        // A bare device lists only the samples copied from the app's assets; the failure message
        // shows what was listed.
        waitFor(() -> titles(page(pages, 0)).containsAll(SAMPLES));
        assertTrue(titles(page(pages, 0)).toString(), titles(page(pages, 0)).containsAll(SAMPLES));
    }

    @Test
    public void aLockedPdfFromTheListOpensOnceItsPasswordIsGiven() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File locked = new File(device(app), "locked.pdf");
        // Encrypts the single page with a user password, so opening it needs the value typed into
        // the list's dialog below.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", "secret", new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(locked);
        }
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        ViewPager2 pages = home.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(pages, 0)).contains("locked"));
        clickText(page(pages, 0), "locked");
        ((EditText) dialog().findViewById(R.id.textInputEditText)).setText("secret");
        // Done checks the password in the list before the viewer is started, so the start is
        // awaited.
        click(dialog().findViewById(R.id.btn_done));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfViewerInternalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(locked.getPath(), next.getStringExtra("file_path"));
        // The viewer opens it with the password given in the list, without asking again.
        Activity viewer = Robolectric.buildActivity(PdfViewerInternalActivity.class, next).create().start().postCreate(null).resume().visible().get();
        TextView pageNumber = viewer.findViewById(R.id.pageNumber);
        for (int i = 0; i < 20 && !"1 / 1".contentEquals(pageNumber.getText()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("1 / 1", pageNumber.getText().toString());
    }

    @Test
    public void theFirstListIsNewestFirstAndEachSortCardSortsByItsLabel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File docs = device(app);
        // Names, dates and sizes each give another order.
        Object[][] files = {{"harbor", 1, 3}, {"vault", 6, 1}, {"garden", 11, 2}};
        for (Object[] f : files) {
            File file = new File(docs, f[0] + ".pdf");
            try (PDDocument document = new PDDocument()) {
                for (int i = 0; i < (int) f[2]; i++) document.addPage(new PDPage());
                document.save(file);
            }
            // Midnight UTC of the 15th in that month, in milliseconds: the epoch day times
            // 86,400,000.
            file.setLastModified(java.time.LocalDate.of(2024, (int) f[1], 15).toEpochDay() * 86_400_000L);
        }
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        ViewPager2 pages = home.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> stored(page(pages, 0)).size() == 3);
        // Nothing saved yet: newest first.
        assertEquals(Arrays.asList("garden", "vault", "harbor"), stored(page(pages, 0)));
        // Each card's id paired with the order its label promises; size ascending puts one-page
        // vault first, so file size follows page count here.
        Object[][] cards = {
                {R.id.sortNameAsc, Arrays.asList("garden", "harbor", "vault")},
                {R.id.sortNameDesc, Arrays.asList("vault", "harbor", "garden")},
                {R.id.sortDateAsc, Arrays.asList("harbor", "vault", "garden")},
                {R.id.sortDateDesc, Arrays.asList("garden", "vault", "harbor")},
                {R.id.sortSizeAsc, Arrays.asList("vault", "garden", "harbor")},
                {R.id.sortSizeDesc, Arrays.asList("harbor", "garden", "vault")}};
        for (Object[] card : cards) {
            home.requireView().findViewById(R.id.btnSort).performClick();
            idle();
            click(dialog().findViewById((int) card[0]));
            click(dialog().findViewById(R.id.btnOK));
            // The expected list is compared by List.equals with the titles in row order.
            waitFor(() -> card[1].equals(stored(page(pages, 0))));
            assertEquals(card[1], stored(page(pages, 0)));
        }
    }

    @Test
    public void aDocumentOpenedFromTheHomeListIsListedUnderRecent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File report = new File(device(app), "report.pdf");
        onePagePdf(report);
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        ViewPager2 pages = home.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(pages, 0)).contains("report"));
        clickText(page(pages, 0), "report");
        Intent next = shadowOf(app).getNextStartedActivity();
        // Opening the viewer records the document; finishing it returns to the main screen, where
        // Recent must list it.
        Activity viewer = Robolectric.buildActivity(PdfViewerInternalActivity.class, next).create().start().postCreate(null).resume().visible().get();
        TextView pageNumber = viewer.findViewById(R.id.pageNumber);
        // The page counter reading 1 / 1 shows the PDF has opened before the viewer is closed.
        waitFor(() -> "1 / 1".contentEquals(pageNumber.getText()));
        // Back to the list.
        viewer.finish();
        idle();
        Fragment recent = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Recent");
        ViewPager2 recentPages = recent.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(recentPages, 0)).contains("report"));
        assertEquals(Arrays.asList("report"), titles(page(recentPages, 0)));
    }

    /** The row's details sheet gives the date the file was changed (the model keeps it in seconds). */
    @Test
    public void theDetailsSheetGivesTheDateTheFileWasChanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File memo = new File(device(app), "memo.txt");
        Files.write(memo.toPath(), "memo".getBytes());
        main = start(new Intent(app, MainActivity.class));
        ViewPager2 pages = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home").requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(pages, 0)).contains("memo"));
        // Details opens a sheet whose tv_modified must equal the shared date format applied to the
        // file's lastModified.
        menu(page(pages, 0), "memo", "Details");
        TextView modified = dialog().findViewById(R.id.tv_modified);
        assertEquals(DateFormatHolder.dateFormat.format(new Date(memo.lastModified())), modified.getText().toString());
    }

    @Test
    public void aPdfsMenuOffersItsToolsAndMakesACopyBesideIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File docs = device(app);
        onePagePdf(new File(docs, "report.pdf"));
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        ViewPager2 pages = home.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(pages, 0)).contains("report"));
        // ivMore opens the row's menu dialog; each label in the list below must appear in its
        // window.
        click(row(page(pages, 0), "report").findViewById(R.id.ivMore));
        for (String offered : Arrays.asList("Create shortcut", "Remove from list", "Open with", "PDF to Word", "Merge PDF",
                "Split PDF", "PDF to image", "Compress PDF")) {
            assertNotNull(offered, find(dialog().getWindow().getDecorView(), offered));
        }
        // Make a copy asks for confirmation; OK writes a second PDF into the same folder.
        clickText(dialog(), "Make a copy");
        clickText(dialog(), "OK");
        waitFor(() -> stored(page(pages, 0)).size() == 2);
        // Both the folder on disk and the list must hold two PDFs.
        assertEquals(2, docs.listFiles((dir, name) -> name.endsWith(".pdf")).length);
        assertEquals(2, stored(page(pages, 0)).size());
        // Open with hands the file to the system's chooser, for another app.
        click(row(page(pages, 0), "report").findViewById(R.id.ivMore));
        clickText(dialog(), "Open with");
        Intent chooser;
        // Started intents are drained until the chooser appears, so starts from earlier steps are
        // skipped.
        do {
            chooser = shadowOf(main).getNextStartedActivity();
        } while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        assertNotNull(chooser);
        // The wrapped intent is what the chosen app receives: a view action typed application/pdf.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aSearchResultIsBookmarkedWithItsHeart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File docs = device(app);
        onePagePdf(new File(docs, "report.pdf"));
        main = start(new Intent(app, MainActivity.class));
        Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home");
        waitFor(() -> titles(page(home.requireView().findViewById(R.id.vpFilters), 0)).contains("report"));
        click(home.requireView().findViewById(R.id.btnSearch));
        // The search screen is built from the intent the search button started.
        Activity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("rep");
        // Results follow the typed text later, so the row is awaited.
        waitFor(() -> row(search.findViewById(R.id.rvResults), "report") != null);
        // The heart on the search row bookmarks the document, and the main screen's Favorite tab
        // must list it.
        click(row(search.findViewById(R.id.rvResults), "report").findViewById(R.id.ivFav));
        Fragment favorites = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Favorite");
        ViewPager2 favoritePages = favorites.requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(favoritePages, 0)).contains("report"));
        assertEquals(Arrays.asList("report"), titles(page(favoritePages, 0)));
    }

    @Test
    public void aTypePagesRecentlyAddedStripOpensItsNewDocumentsNewestFirstUntilSeen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File docs = device(app);
        for (String name : new String[]{"older.pdf", "newer.pdf"}) {
            onePagePdf(new File(docs, name));
        }
        // older is moved an hour back so newer sorts ahead of it.
        new File(docs, "older.pdf").setLastModified(System.currentTimeMillis() - 3_600_000L);
        // A text file that the PDF page's strip and the new-documents screen must leave out.
        Files.write(new File(docs, "notes.txt").toPath(), "notes".getBytes());
        main = start(new Intent(app, MainActivity.class));
        ViewPager2 pages = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("Home").requireView().findViewById(R.id.vpFilters);
        waitFor(() -> titles(page(pages, 1)).containsAll(Arrays.asList("older", "newer")));

        // A fresh install has seen nothing: the PDF page's strip counts every PDF it lists.
        View strip = page(pages, 1).findViewById(R.id.recentlyAdded);
        assertTrue(strip.isShown());
        // The count is taken from the titles the PDF page shows, not fixed, since nothing has been
        // seen yet.
        assertEquals(String.valueOf(titles(page(pages, 1)).size()), ((TextView) strip.findViewById(R.id.tvNewCount)).getText().toString());
        click(strip);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RecentlyAddedActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RecentlyAddedActivity> recent = Robolectric.buildActivity(RecentlyAddedActivity.class, next).create().start().postCreate(null).resume().visible();
        View list = recent.get().findViewById(R.id.rvDocs);
        waitFor(() -> titles(list).contains("older"));
        // The PDFs alone, the newest first.
        List<String> rows = titles(list);
        assertFalse(rows.contains("notes"));
        // newer must be listed, and ahead of older, its modification being an hour later.
        assertTrue(rows.indexOf("newer") >= 0 && rows.indexOf("newer") < rows.indexOf("older"));

        // Back: the PDFs are seen and the strip goes, until a newer one arrives.
        recent.pause().stop().destroy();
        // Destroying the new-documents screen marks the PDFs seen, so the strip hides.
        waitFor(() -> !strip.isShown());
        assertFalse(strip.isShown());
        // Over a second's pause, as the model keeps times in seconds, so latest.pdf's time is
        // strictly later than the PDFs already seen.
        Thread.sleep(1_100);
        onePagePdf(new File(docs, "latest.pdf"));
        // The scan through the shadowed scanner announces the new file; the strip must then count
        // it alone.
        MediaScannerConnection.scanFile(app, new String[]{new File(docs, "latest.pdf").getPath()}, null, null);
        waitFor(strip::isShown);
        assertEquals("1", ((TextView) strip.findViewById(R.id.tvNewCount)).getText().toString());
    }

    private static void onePagePdf(File file) throws Exception {
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(file);
        }
    }

    /** The device: a storage folder with its media store, all-files access granted; returns its Documents folder. */
    private static File device(Application app) throws Exception {
        // One fixed directory name for every test in this class, which is why device empties it
        // below.
        File storage = ShadowEnvironment.addExternalDir("main-documents-sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // Registers the test's media store under the media authority, so the app's queries reach
        // it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        // All-files access is granted, so the main screen opens without the permission flow.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File docs = new File(storage, "Documents");
        docs.mkdirs();
        // The folder outlives a test: each starts on an empty one.
        for (File old : docs.listFiles()) old.delete();
        return docs;
    }

    /** The type tab's page of the list (0 is All), shown first. */
    private static View page(ViewPager2 pages, int position) {
        if (pages.getCurrentItem() != position) {
            // Switched without smooth scrolling, then idled, so ViewPager2 binds the target page.
            pages.setCurrentItem(position, false);
            idle();
        }
        // The pager's first child is its inner RecyclerView; a page not yet bound gives null.
        RecyclerView inner = (RecyclerView) pages.getChildAt(0);
        RecyclerView.ViewHolder holder = inner.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row's more menu, then the named action. */
    private void menu(View page, String title, String action) {
        View row = row(page, title);
        assertNotNull(title, row);
        click(row.findViewById(R.id.ivMore));
        clickText(dialog(), action);
    }

    private static View row(View v, String title) {
        // A row is the nearest clickable ancestor of a tvTitle with exactly this text; the
        // depth-first search returns the first match.
        if (v.getId() == R.id.tvTitle && v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The titles of a list page without the bundled samples, which every install lists. */
    private static List<String> stored(View page) {
        List<String> titles = titles(page);
        // removeAll drops every copy of each sample title, so a sample listed twice vanishes
        // entirely.
        titles.removeAll(SAMPLES);
        return titles;
    }

    private static List<String> titles(View v) {
        List<String> titles = new ArrayList<>();
        if (v == null) return titles;
        // Only shown views count, so hidden rows and pages out of view add no titles.
        if (v.getId() == R.id.tvTitle && v instanceof TextView && v.isShown()) titles.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) titles.addAll(titles(((ViewGroup) v).getChildAt(i)));
        }
        return titles;
    }

    private static Dialog dialog() {
        // The latest dialog must still be showing, so a dismissed one fails here instead of being
        // clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickText(Dialog dialog, String text) {
        clickText(dialog.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        View row = find(root, text);
        assertNotNull(text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
    }

    private static View find(View v, String text) {
        // EditTexts are skipped, so a field's text cannot be matched in place of a label.
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Background work (the scan, the database) posts its results: waits a while for the check to hold. */
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        // At most 50 rounds of a 100 ms sleep and a two-second idle, about five real seconds and
        // 100 simulated; it then returns quietly and the next assertion reports the failure.
        for (int i = 0; i < 50 && !check.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static Activity start(Intent intent) {
        // Lifecycle steps one by one through visible, then one idle; the list fills later.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent)
                .create().start().postCreate(null).resume().visible().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Two simulated seconds of main-looper tasks per idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
