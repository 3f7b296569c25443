/*
 * Walks a fresh install from the splash through language choice and onboarding to the permission
 * screen, with all-files access refused through the app-ops shadow until late in the test. Each
 * screen is built by start from the intent the previous screen started, so the flow follows the
 * app's own navigation. The permission screen's visits to the system settings page are simulated
 * with receiveResult, and the app-op mode is switched between the two returns. The helpers read
 * the started-intent queues of a ShadowActivity and consume entries as they read, so the order of
 * those reads matters.
 */
package arr.pdfreader.documentreader.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * A fresh install without all-files access: onboarding's skip leads to the permission screen, whose
 * allow button opens the system's all-files page with the guide over it; a denial keeps the screen
 * and is counted, a grant goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    /**
     * Assigned in deviceSetup before allFilesAccess runs there, which reads its uid and package
     * name.
     */
    private Application app;

    @Before
    public void deviceSetup() throws Exception {
        // External storage points at a shadow directory, so storage paths resolve during the flow.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Animator durations are zeroed both in the global setting and in ValueAnimator's static
        // scale, reached by reflection, so that a two-second idle finishes any animated
        // transition.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // Access starts errored, so skipping onboarding must lead to the permission screen and not
        // straight to the main screen.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
    }

    @After
    public void stopContainer() {
        // The Koin context is global to the JVM; stopping it lets the next test's application
        // start its container again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void skipLeadsToPermissionWhereDenialStaysAndGrantGoesToMain() {
        // The splash's next started intent becomes the language screen's launch intent.
        Intent next = shadowOf(start(SplashActivity.class, null)).getNextStartedActivity();
        Activity language = start(LanguageActivity.class, next);
        // The language row is found by its visible text and clicked on its nearest clickable
        // ancestor.
        clickText(language.getWindow().getDecorView(), "English");
        idle();
        click(language, R.id.languageDoneButton);
        Activity onboarding = start(OnboardingActivity.class, shadowOf(language).getNextStartedActivity());
        click(onboarding, R.id.tvSkip);
        next = shadowOf(onboarding).getNextStartedActivity();
        // The class name is compared because the skip's target depends on the access refused in
        // deviceSetup.
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        PermissionActivity permission = (PermissionActivity) start(PermissionActivity.class, next);
        // No ad comes, so the ad slot stays hidden.
        assertEquals(View.GONE, permission.findViewById(R.id.fl_ad).getVisibility());
        // Kept because both settings visits, the guide start and both results go through this one
        // shadow.
        ShadowActivity shadow = shadowOf(permission);
        click(permission, R.id.btnAllow);
        // The guide comes up over the settings page and leaves on its OK button.
        Intent guideIntent = startedActivity(shadow, StoragePermissionGuideActivity.class);
        // startedActivity drains plain starts up to the guide; the all-files page is then searched
        // for in the for-result queue.
        Intent settings = allFilesPage(shadow);
        // The guide's journey prefix is checked as the literal the permission screen puts in the
        // extra.
        assertEquals("fo5_perm", guideIntent.getStringExtra("extra_journey_prefix"));
        Activity guide = start(StoragePermissionGuideActivity.class, guideIntent);
        click(guide, R.id.btnOk);
        // OK finishes only the guide; the permission screen beneath it is checked separately
        // below.
        assertTrue(guide.isFinishing());

        // Back from settings without access: the screen stays and the denial is counted.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(permission.isFinishing());
        // One cancelled return with access still errored makes the stored count read 1 under
        // permission_count_storage.
        assertEquals(1, permission.getDocumentService().preferenceHolder.store.sharedPreferences
                .getInt("permission_count_storage", 0));

        // Access granted on the second visit: on to the main screen, the intro done.
        click(permission, R.id.btnAllow);
        // The second allow press starts the settings page again, so a new for-result entry must be
        // found.
        settings = allFilesPage(shadow);
        // Access is granted before the result arrives, and the result code stays RESULT_CANCELED,
        // so the screen must act on the app-op mode, not on the code.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(permission.isFinishing());
        assertNotNull(startedActivity(shadow, MainActivity.class));
        // Read with true as the default, so a missing key would fail the check as well.
        assertFalse(permission.getDocumentService().preferenceHolder.store.sharedPreferences
                .getBoolean("key_doksy_intro_pending", true));
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The system's all-files page, started for a result (Robolectric lists plain starts there too). */
    private static Intent allFilesPage(ShadowActivity shadow) {
        ShadowActivity.IntentForResult started;
        // Entries before the settings page are discarded, so a later call finds only pages started
        // after this one.
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            if ("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION".equals(started.intent.getAction())) return started.intent;
        }
        throw new AssertionError("the all-files page was not opened");
    }

    private static Intent startedActivity(ShadowActivity shadow, Class<? extends Activity> cls) {
        Intent intent;
        // Intents without a component, such as the implicit settings action, are skipped; null
        // comes back when the queue runs dry without a match.
        while ((intent = shadow.getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        return null;
    }

    private Activity start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Lifecycle steps are taken one by one rather than through setup, so that a screen
        // finishing during creation, like the splash, is never made visible.
        controller.create().start().postCreate(null).resume();
        idle();
        if (!controller.get().isFinishing()) controller.visible();
        idle();
        return controller.get();
    }

    private void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static boolean clickText(View view, String text) {
        // Exact text match; the climb stops at the first ancestor with a click listener, and the
        // depth-first search clicks only the first matching label.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void idle() {
        // Runs the main looper for two seconds of simulated time, enough for delayed posts and the
        // zero-length animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
