/*
 * Runs the scanner and gallery flows across several activities under Robolectric: camera capture,
 * the page editor, the pages screen, the ID card screen, the gallery picker and its preview, each
 * ending in a checked result. The static helpers carry each flow. device prepares storage,
 * animations, permissions and free-space stats; pagePhoto writes a page JPEG; start launches
 * whatever intent the last screen started; nextStarted pumps the looper until the app starts its
 * next activity; idle lets background work post its results. The shutter captures the file named
 * by the camera.image system property, so that property is set before each press and cleared after
 * each test, together with Koin's global context.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.FilterType;

/**
 * Two pages taken with the camera (a stand-in that hands over the image file named by
 * camera.image) go through the editor, where a filter is applied, to the pages screen, and are
 * converted to a PDF of two pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToPdfTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        // camera.image is a system property shared by the whole JVM, so leaving it set would carry
        // one test's photo into the next.
        System.clearProperty("camera.image");
    }

    @Test
    public void twoCapturedPagesBecomeATwoPagePdf() throws Exception {
        Application app = device();
        // As MainActivity.openScanCamera starts it.
        Intent camera = new Intent(app, ScanCameraActivity.class).putExtra("scan_camera_mode", 0).putExtra("scan_page_id", (String) null);
        ScanCameraActivity scan = (ScanCameraActivity) start(camera);
        // The how-to overlay may or may not be showing. When it is, it is skipped so the shutter
        // can be reached.
        if (scan.findViewById(R.id.btnHowToSkip).isShown()) scan.findViewById(R.id.btnHowToSkip).performClick();
        for (int i = 1; i <= 2; i++) {
            // Each press captures whatever file is named at that moment, so page 1's photo is set
            // before the first press and page 2's before the second.
            System.setProperty("camera.image", pagePhoto(app, i).getPath());
            scan.findViewById(R.id.btnShutter).performClick();
            idle();
        }
        // capturedIds holds one entry for each shutter press.
        assertEquals(2, scan.capturedIds.size());

        scan.findViewById(R.id.btnNext).performClick();
        // nextStarted waits until the camera actually starts the editor, which can happen only
        // after background work finishes.
        Intent next = nextStarted(app);
        assertEquals(ScanEditActivity.class.getName(), next.getComponent().getClassName());
        ScanEditActivity edit = (ScanEditActivity) start(next);
        // The "Docs" filter on the first page, confirmed.
        edit.findViewById(R.id.toolFilters).performClick();
        // Once the filter list is showing, its third child, the "Docs" filter, is clicked. This
        // goes by position, so reordering the list changes which filter is picked.
        idle();
        ((ViewGroup) edit.findViewById(R.id.rvFilters)).getChildAt(2).performClick();
        idle();
        // headerRight confirms the filter.
        edit.findViewById(R.id.headerRight).performClick();
        idle();
        // Only the page being edited, the first one, gets the filter, and the second stays
        // ORIGINAL.
        assertEquals(FilterType.DOCUMENT, edit.session.pages.get(0).filter);
        assertEquals(FilterType.ORIGINAL, edit.session.pages.get(1).filter);

        edit.findViewById(R.id.btnDone).performClick();
        next = nextStarted(app);
        assertEquals(ScanPagesActivity.class.getName(), next.getComponent().getClassName());
        Activity pages = start(next);
        // Convert shows a file-name prompt as the latest dialog instead of converting straight
        // away.
        pages.findViewById(R.id.btnConvert).performClick();
        idle();
        // The file-name prompt, saved without a password.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next = nextStarted(app);
        assertEquals(ToolResultActivity.class.getName(), next.getComponent().getClassName());
        // extra_paths carries the written files, and the first one is the PDF.
        ArrayList<String> paths = next.getStringArrayListExtra("extra_paths");
        assertNotNull(paths);
        File pdf = new File(paths.get(0));
        assertTrue(pdf.getName().endsWith(".pdf"));
        // The PDF has one page for each captured photo.
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void idCardSidesComeOutOnOnePage() throws Exception {
        Application app = device();
        Intent camera = new Intent(app, ScanCameraActivity.class).putExtra("scan_camera_mode", 0).putExtra("scan_page_id", (String) null);
        ScanCameraActivity scan = (ScanCameraActivity) start(camera);
        if (scan.findViewById(R.id.btnHowToSkip).isShown()) scan.findViewById(R.id.btnHowToSkip).performClick();
        // The ID tab, the "ID card" type, then "Make".
        scan.findViewById(R.id.tabId).performClick();
        scan.findViewById(R.id.chipCard).performClick();
        scan.findViewById(R.id.btnIdMake).performClick();
        idle();
        for (int i = 1; i <= 2; i++) {
            System.setProperty("camera.image", pagePhoto(app, i).getPath());
            scan.findViewById(R.id.btnShutter).performClick();
            idle();
        }
        // After the second side, the camera moves on to the ID card screen by itself, without
        // btnNext.
        Intent next = nextStarted(app);
        assertEquals(ScanIdCardActivity.class.getName(), next.getComponent().getClassName());
        ScanIdCardActivity card = (ScanIdCardActivity) start(next);
        assertEquals(2, card.cards.pages.size());
        card.findViewById(R.id.btnConvert).performClick();
        // Composing runs in the background, so up to 30 idle rounds, about 30 s, wait for the
        // screen to finish.
        for (int i = 0; i < 30 && !card.isFinishing(); i++) idle();
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        // The result is a file Uri, and its path is decoded as a bitmap to check the sheet's
        // shape.
        File sheet = new File(shadowOf(card).getResultIntent().getData().getPath());
        Bitmap page = android.graphics.BitmapFactory.decodeFile(sheet.getPath());
        assertNotNull(page);
        // One portrait sheet holding both sides.
        assertTrue(page.getHeight() > page.getWidth());
    }

    @Test
    public void galleryPhotosBecomeAPdf() throws Exception {
        Application app = device();
        // A new process starts without the gallery's shared selection; the test JVM keeps it, with
        // an earlier test's context.
        if (unnamed.MediaSelection.instance != null) unnamed.MediaSelection.instance.reset();
        // Registers the app's media provider under the "media" authority, so the gallery's queries
        // list the photos copied below.
        Robolectric.setupContentProvider(arr.pdfreader.documentreader.DeviceMediaStore.class, "media");
        // DCIM/Camera under the shadow external storage. Each test uses its own file names, but
        // they all share this folder.
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        for (int i = 1; i <= 2; i++) {
            java.nio.file.Files.copy(pagePhoto(app, i).toPath(), new File(camera, "photo" + i + ".jpg").toPath());
        }
        // All-files access is allowed through AppOpsManager, so the gallery opens without asking
        // for it.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // Home's "Image to PDF" -> gallery, with access granted.
        arr.pdfreader.documentreader.view.activities.main.MainActivity main = Robolectric.buildActivity(
                arr.pdfreader.documentreader.view.activities.main.MainActivity.class).create().start().postCreate(null).resume().visible().get();
        idle();
        // onGalleryResult(true) is called directly, as if the access check had returned true, and
        // it starts the gallery.
        main.onGalleryResult(true);
        Activity gallery = start(nextStarted(app));
        idle();
        androidx.recyclerview.widget.RecyclerView grid = gallery.findViewById(R.id.recyclerview);
        // Exactly the two copied photos. A file left in the shared folder would change this count.
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // Each cell's selection count view toggles that photo's selection.
            grid.getChildAt(i).findViewById(R.id.selection_count_tv).performClick();
            idle();
        }
        gallery.findViewById(R.id.tv_import).performClick();
        Activity reorder = start(nextStarted(app));
        // The pages are read in the background before convert takes them.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            reorder.findViewById(R.id.btnConvert).performClick();
            Thread.sleep(100);
            idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button saves, and the result screen receives the PDF's path.
        Intent next = nextStarted(app);
        assertEquals(ToolResultActivity.class.getName(), next.getComponent().getClassName());
        try (PDDocument document = Loader.loadPDF(new File(next.getStringArrayListExtra("extra_paths").get(0)))) {
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void theSwipeTutorialClosesAndADragPickBackAcrossItsStartKeepsOnlyTheNewRange() throws Exception {
        Application app = device();
        if (unnamed.MediaSelection.instance != null) unnamed.MediaSelection.instance.reset();
        Robolectric.setupContentProvider(arr.pdfreader.documentreader.DeviceMediaStore.class, "media");
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File[] photos = new File[6];
        // Six copies of the same page photo fill two full rows, which is what brings up the swipe
        // tutorial.
        for (int i = 0; i < photos.length; i++) {
            photos[i] = new File(camera, "drag" + i + ".jpg");
            java.nio.file.Files.copy(pagePhoto(app, 1).toPath(), photos[i].toPath());
        }
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // The copies are deleted in finally, so the shared folder keeps only the other tests'
        // files even if an assertion fails.
        try {
            arr.pdfreader.documentreader.view.activities.main.MainActivity main = Robolectric.buildActivity(
                    arr.pdfreader.documentreader.view.activities.main.MainActivity.class).create().start().postCreate(null).resume().visible().get();
            idle();
            main.onGalleryResult(true);
            Activity gallery = start(nextStarted(app));
            idle();
            // A first open with two full rows: the swipe tutorial covers the grid until "Got it".
            ViewGroup content = gallery.findViewById(android.R.id.content);
            // The tutorial is found by its tag under the activity's content view, and it is gone
            // after "Got it".
            assertNotNull(content.findViewWithTag("doksy_gallery_swipe_tutorial"));
            gallery.findViewById(R.id.btnGotIt).performClick();
            idle();
            assertEquals(null, content.findViewWithTag("doksy_gallery_swipe_tutorial"));
            androidx.recyclerview.widget.RecyclerView grid = gallery.findViewById(R.id.recyclerview);
            // Down on the middle cell of the first row, sideways onto the right one (both picked),
            // then back across the start onto the left one: the right one is dropped again. The
            // finger stays low in the row, clear of the top edge where the grid scrolls by itself.
            android.view.View[] cells = {grid.getChildAt(0), grid.getChildAt(1), grid.getChildAt(2)};
            int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                    android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
            // over maps each event to a cell: down on cell 1, a move onto cell 2, a move back onto
            // cell 0, and up on cell 0.
            int[] over = {1, 2, 0, 0};
            for (int i = 0; i < actions.length; i++) {
                android.view.View cell = cells[over[i]];
                // Event times are 0, 100, 200 and 300 ms, all with a down time of 0. The y
                // position is 90% of the way down the cell, low in the row.
                grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 100L, actions[i],
                        cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() * 0.9f, 0));
                idle();
            }
            // The drag from 1 to 2 picks cells 1 and 2. Crossing back past 1 onto 0 drops 2 and
            // picks 0, so cells 0 and 1 remain: two Uris.
            assertEquals(2, unnamed.MediaSelection.getInstance(app).getUris().size());
        } finally {
            for (File photo : photos) photo.delete();
        }
    }

    @Test
    public void galleryPreviewImportAddsAPageToTheScan() throws Exception {
        Application app = device();
        if (unnamed.MediaSelection.instance != null) unnamed.MediaSelection.instance.reset();
        Robolectric.setupContentProvider(arr.pdfreader.documentreader.DeviceMediaStore.class, "media");
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        // Its own name, removed at the end: the folder is shared with the class's other tests.
        File photo = new File(camera, "added.jpg");
        // The page 2 photo goes into the gallery, while the page 1 photo is the camera capture, so
        // the two pages differ.
        java.nio.file.Files.copy(pagePhoto(app, 2).toPath(), photo.toPath());
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        ScanCameraActivity scan = (ScanCameraActivity) start(new Intent(app, ScanCameraActivity.class)
                .putExtra("scan_camera_mode", 0).putExtra("scan_page_id", (String) null));
        if (scan.findViewById(R.id.btnHowToSkip).isShown()) scan.findViewById(R.id.btnHowToSkip).performClick();
        System.setProperty("camera.image", pagePhoto(app, 1).getPath());
        scan.findViewById(R.id.btnShutter).performClick();
        idle();
        scan.findViewById(R.id.btnNext).performClick();
        ScanEditActivity edit = (ScanEditActivity) start(nextStarted(app));
        // The add card after the last page: Gallery, the photo, its preview, Import.
        edit.findViewById(R.id.ivNext).performClick();
        idle();
        edit.findViewById(R.id.btnImport).performClick();
        // The pick is kept along with its request code, which is needed to deliver the gallery's
        // result at the end.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The gallery is built from the editor's pick intent with setup and kept as a controller,
        // so it can later receive newIntent.
        ActivityController<? extends Activity> gallery = Robolectric.buildActivity(
                arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity.class, pick.intent).setup();
        idle();
        ((ViewGroup) gallery.get().findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.selection_count_tv).performClick();
        idle();
        // With a photo selected, selectedCountBgIV opens the preview of the selection.
        gallery.get().findViewById(R.id.selectedCountBgIV).performClick();
        Activity preview = start(nextStarted(app));
        preview.findViewById(R.id.tv_import).performClick();
        // Import in the preview starts the gallery again instead of returning a result itself.
        Intent back = nextStarted(app);
        assertEquals(arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity.class.getName(), back.getComponent().getClassName());
        // The gallery is singleTask: the system hands the intent to the open one.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // The intent is delivered to the existing gallery, as singleTask would do, instead of
        // starting a new one.
        gallery.newIntent(back);
        idle();
        // On that intent, the gallery finishes with its result set.
        assertTrue(gallery.get().isFinishing());
        // Under the pick's own request code (Robolectric's receiveResult would take the code of the
        // later, equal start from the preview).
        shadowOf(edit).callOnActivityResult(pick.requestCode, shadowOf(gallery.get()).getResultCode(), shadowOf(gallery.get()).getResultIntent());
        // The editor's ids grow from one to two once the imported photo is processed, with up to
        // 50 rounds of waiting.
        for (int i = 0; i < 50 && edit.ids.size() < 2; i++) idle();
        assertEquals(2, edit.ids.size());
        // Removes added.jpg so the other tests see only their own photos in the shared folder.
        photo.delete();
    }

    @Test
    public void retakeFromTheGalleryCanImportTheOnePickedPhoto() throws Exception {
        Application app = device();
        if (unnamed.MediaSelection.instance != null) unnamed.MediaSelection.instance.reset();
        Robolectric.setupContentProvider(arr.pdfreader.documentreader.DeviceMediaStore.class, "media");
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File photo = new File(camera, "retake.jpg");
        java.nio.file.Files.copy(pagePhoto(app, 2).toPath(), photo.toPath());
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // Image read permission is granted as well as all-files access, before the retake's
        // gallery opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ScanCameraActivity scan = (ScanCameraActivity) start(new Intent(app, ScanCameraActivity.class)
                .putExtra("scan_camera_mode", 0).putExtra("scan_page_id", (String) null));
        if (scan.findViewById(R.id.btnHowToSkip).isShown()) scan.findViewById(R.id.btnHowToSkip).performClick();
        System.setProperty("camera.image", pagePhoto(app, 1).getPath());
        scan.findViewById(R.id.btnShutter).performClick();
        idle();
        scan.findViewById(R.id.btnNext).performClick();
        ScanEditActivity edit = (ScanEditActivity) start(nextStarted(app));
        // Retake the page, from the gallery: the picker takes one photo.
        edit.findViewById(R.id.toolRetake).performClick();
        // Retake starts the camera again as a new activity, and it may show its how-to overlay
        // too.
        ScanCameraActivity retake = (ScanCameraActivity) start(nextStarted(app));
        if (retake.findViewById(R.id.btnHowToSkip).isShown()) retake.findViewById(R.id.btnHowToSkip).performClick();
        // btnRightGallery opens the gallery from the retake camera.
        retake.findViewById(R.id.btnRightGallery).performClick();
        Activity gallery = start(nextStarted(app));
        idle();
        ((ViewGroup) gallery.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.selection_count_tv).performClick();
        idle();
        // With one photo picked, import is enabled.
        assertTrue(gallery.findViewById(R.id.tv_import).isEnabled());
        photo.delete();
    }

    @Test
    public void cancellingACaptureDiscardsItsPages() throws Exception {
        Application app = device();
        ScanCameraActivity scan = (ScanCameraActivity) start(new Intent(app, ScanCameraActivity.class)
                .putExtra("scan_camera_mode", 0).putExtra("scan_page_id", (String) null));
        if (scan.findViewById(R.id.btnHowToSkip).isShown()) scan.findViewById(R.id.btnHowToSkip).performClick();
        System.setProperty("camera.image", pagePhoto(app, 1).getPath());
        scan.findViewById(R.id.btnShutter).performClick();
        idle();
        // The single capture is already in the session's pages before anything is confirmed.
        assertEquals(1, scan.session.pages.size());
        // Back with a page taken asks first; "Discard" drops the page and closes the camera.
        scan.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Discard both closes the camera and removes the captured page from capturedIds and from
        // the session.
        assertTrue(scan.isFinishing());
        assertTrue(scan.capturedIds.isEmpty());
        assertTrue(scan.session.pages.isEmpty());
    }

    /**
     * Used at the start of every test. The sdcard directory becomes external storage, animations
     * are set to zero duration, and the camera permission is granted.
     */
    static Application device() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A device with room (the editor checks the free space before processing).
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 18, 1 << 18, 1 << 18);
        return app;
    }

    /** A photo of a sheet of paper on a dark desk, as the camera would take it. */
    static File pagePhoto(Application app, int number) throws Exception {
        // A 900 by 1200 photo: a dark background with a light 660 by 920 rectangle from (120, 140)
        // to (780, 1060), so the page stands out against the desk.
        Bitmap photo = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(60, 50, 45));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(245, 245, 238));
        canvas.drawRect(120, 140, 780, 1060, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        // The page number is drawn onto it, so photos with different numbers differ in content.
        canvas.drawText("Page " + number, 180, 240, paint);
        // Each photo is named after its number in the cache folder, so a second call with the same
        // number overwrites the earlier file.
        File file = new File(app.getCacheDir(), "photo" + number + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The next screen the app starts, waiting for its background work (up to 30 s). */
    static Intent nextStarted(Application app) throws InterruptedException {
        // Up to 300 rounds of 100 ms sleep plus 500 ms of looper time, about 30 s real and 150 s
        // looper time, before the test fails.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getNextStartedActivity removes the intent it returns, so successive calls walk
            // through the started screens in order.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen was started");
    }

    static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so any screen the app starts can be
        // launched here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.create().start().postCreate(null).resume();
        idle();
        // A screen that finished during create or resume is not made visible.
        if (!controller.get().isFinishing()) controller.visible();
        idle();
        return controller.get();
    }

    /** Lets the app's background work (decoding, saving) run and post its results. */
    static void idle() throws InterruptedException {
        // Ten rounds of 100 ms sleep and 1 s of looper time, about 1 s real and 10 s looper time
        // per call. Delayed work posted up to 10 s ahead runs within one call.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
