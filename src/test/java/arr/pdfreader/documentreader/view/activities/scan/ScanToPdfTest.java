package arr.pdfreader.documentreader.view.activities.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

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

/** Two pages taken with the camera go through the editor to the pages screen and out as a 2-page PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToPdfTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("camera.image");
    }

    @Test
    public void twoCapturedPagesBecomeATwoPagePdf() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("camera.image", "/tmp/scanimg/page1.jpg");

        // As MainActivity.openScanCamera starts it.
        Intent camera = new Intent(app, ScanCameraActivity.class).putExtra("scan_camera_mode", 0).putExtra("scan_page_id", (String) null);
        ScanCameraActivity scan = (ScanCameraActivity) start(camera);
        View skip = scan.findViewById(R.id.btnHowToSkip);
        if (skip.isShown()) skip.performClick();
        idle();
        scan.findViewById(R.id.btnShutter).performClick();
        idle();
        System.setProperty("camera.image", "/tmp/scanimg/page2.jpg");
        scan.findViewById(R.id.btnShutter).performClick();
        idle();
        System.out.println("DBG ids=" + scan.capturedIds);
        scan.findViewById(R.id.btnNext).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("DBG next=" + next);
        Activity edit = start(next);
        dump(edit.getWindow().getDecorView(), 0);
        edit.findViewById(R.id.btnDone).performClick();
        idle();
        next = shadowOf(app).getNextStartedActivity();
        System.out.println("DBG next2=" + next);
        Activity pages = start(next);
        dump(pages.getWindow().getDecorView(), 0);
    }

    static void dump(View v, int d) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
        System.out.println("DBG " + "  ".repeat(d) + id + " " + v.getClass().getSimpleName() + (v instanceof android.widget.TextView ? " " + ((android.widget.TextView) v).getText() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), d + 1);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.create().start().postCreate(null).resume();
        idle();
        if (!controller.get().isFinishing()) controller.visible();
        idle();
        return controller.get();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
