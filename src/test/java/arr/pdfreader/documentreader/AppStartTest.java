package arr.pdfreader.documentreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.LocaleManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.OnboardingActivity;
import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The first launch as the manifest joins it: splash, language, onboarding, then the main screen;
 * a later launch goes from the splash straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void deviceSetup() throws Exception {
        // The device's shared storage.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        app = RuntimeEnvironment.getApplication();
        // The app's looping animations would keep the main looper busy for ever.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
    }

    /** Each test creates the application again; the container it starts is process-wide. */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstLaunchGoesThroughLanguageAndOnboardingToMainThenLaterLaunchesGoStraightOn() {
        assertTrue(app instanceof MyApplication);

        Intent next = run(SplashActivity.class, null).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        Activity language = start(LanguageActivity.class, next);
        clickText(language.getWindow().getDecorView(), "English");
        idle();
        click(language, R.id.languageDoneButton);
        // The chosen language is applied app-wide (through the platform on API 33 and above).
        assertEquals("en", app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        next = shadowOf(language).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = start(OnboardingActivity.class, next);
        for (int page = 0; page < 3; page++) click(onboarding, R.id.btnNext);
        next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = start(MainActivity.class, next);
        assertNotNull(main.findViewById(R.id.nav_view));

        // A later launch: the intro is done, so the splash goes straight on to the main screen.
        next = run(SplashActivity.class, null).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private org.robolectric.shadows.ShadowActivity run(Class<? extends Activity> cls, Intent intent) {
        return shadowOf(start(cls, intent));
    }

    private Activity start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.create().start().postCreate(null).resume();
        idle();
        // The splash leaves at once and holds its frames; other screens are shown.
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
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The row that holds the text takes the click.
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
