package arr.pdfreader.documentreader.view.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import arr.pdfreader.documentreader.DeviceMediaScanner;
import arr.pdfreader.documentreader.DeviceMediaStore;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Settings -> Theme -> Dark -> Apply, reached from the main screen: AppCompat recreates the open
 * screens in the night configuration and the main screen is drawn with the night colours. A class
 * of its own (so a JVM of its own): the night mode is process-wide, and AppCompat recreates every
 * screen still alive, other tests' screens too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMediaScanner.class)
public class DarkThemeTest {
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theMainScreenIsDarkAfterChoosingDark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device: its storage and media store, all-files access granted, animations off.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idle();
        main.get().findViewById(R.id.btnSettings).performClick();
        idle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.rowTheme).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.darkOption).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.applyButton).performClick();
        idle();

        // The controller holds the recreated main screen.
        View home = main.get().getSupportFragmentManager().findFragmentByTag("Home").requireView();
        int background = ((ColorDrawable) home.getBackground()).getColor();
        assertTrue(Integer.toHexString(background), Color.luminance(background) < 0.05f);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
