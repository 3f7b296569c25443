/*
 * Robolectric tests that drive the app's real screens and services through their views and
 * lifecycle, then read back what the system shadows recorded: started services and activities,
 * foreground and posted notifications, permission requests and dialogs. Each screen is built with
 * start, which runs the full lifecycle and drains the main looper. After each click, idle advances
 * the looper's clock so that posted and delayed work runs before the assertions. deviceSetup runs
 * before every test and gives it an external storage volume and zero animation scale.
 * stopContainer runs after every test, so the next test begins without this one's Koin container.
 * The deep scan test polls a job with sleeps, because that work runs off the main looper.
 */
package arr.pdfreader.documentreader.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.fcm.MyFirebaseMessagingService;
import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.FileListProvider;
import unnamed.NightModeRepository;

/**
 * The background parts as the app joins them: the settings switch starts the new-file service
 * (its notification permission asked twice, then through system settings), the connectivity
 * receiver the main screen registers offline, a delivered push message, and the deep scan the
 * settings switch starts and stops; the settings' default reader "Set" opens the bundled sample
 * for the system's chooser, then the find screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The Robolectric application for the current test, read again in deviceSetup; every test
     * reaches system services, shadows and strings through it.
     */
    private Application app;

    @Before
    public void deviceSetup() throws Exception {
        // Registers an "sdcard" directory and makes it the external storage root, so the app's
        // external files folder and the deep scan's walk have a real folder on disk.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        app = RuntimeEnvironment.getApplication();
        // Animator scale is set to zero both in the global setting and in ValueAnimator's static
        // scale, reached by reflection. Animations then finish at once, so idle's two seconds are
        // not spent on them.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
    }

    @After
    public void stopContainer() {
        // Koin's global context outlives a single test in the same JVM; stopping it here keeps one
        // test's container from being seen by the next.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void serviceSwitchAsksForNotificationsThenStartsTheForegroundService() {
        SettingsActivity settings = (SettingsActivity) start(SettingsActivity.class);
        ShadowActivity shadow = shadowOf(settings);
        // Two denials of the system dialog turn the switch back off each time.
        for (int denial = 0; denial < 2; denial++) {
            // Each click should raise a new POST_NOTIFICATIONS request. The denial is delivered by
            // calling onRequestPermissionsResult with that request's own code, as the system
            // dialog would.
            settings.findViewById(R.id.rowService).performClick();
            idle();
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
            settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            idle();
            assertFalse(settings.getBinding().serviceSwitch.isChecked());
        }
        // The third time the request goes to the app's page in system settings.
        settings.findViewById(R.id.rowService).performClick();
        idle();
        // After two denials the test expects no dialog request, but an activity started for result
        // with the app details settings action.
        ShadowActivity.IntentForResult page = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.intent.getAction());
        // The grant is made before the result is delivered, and the result code is
        // RESULT_CANCELED. The test therefore expects the screen to check the permission again,
        // not to trust the result code.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadow.receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        idle();

        // The shadow only records the service intent, so the service is built and started by hand
        // to run onStartCommand; startCommand(0, 1) passes no flags and start id 1.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyForegroundService.class.getName(), service.getComponent().getClassName());
        MyForegroundService running = Robolectric.buildService(MyForegroundService.class, service).create().startCommand(0, 1).get();
        Notification notification = shadowOf(running).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(app.getString(R.string.you_notifid_new_file_inserted),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void connectivityGainReachesTheMainScreensListener() {
        start(MainActivity.class);
        // Offline, the home ad waits for a connection.
        assertTrue(MyApplication.nativeAdPending);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A Wi-Fi network with INTERNET and VALIDATED capabilities is attached to the current
        // active network, so a check of its capabilities sees the device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Changing the shadow's capabilities sends nothing by itself, so the connectivity action
        // is broadcast by hand. Receivers run on the main looper, hence the idle before the check.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertFalse(MyApplication.nativeAdPending);
    }

    @Test
    public void aDeliveredPushMessagePostsItsNotification() {
        // The message is the raw RECEIVE intent the messaging service takes on start, with the
        // title and body under their notification extras keys.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New tools").putExtra("gcm.n.body", "Try them");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The posted notification is read from NotificationManager's shadow by id 1234, the id
        // this test expects the service to use.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234);
        assertNotNull(posted);
        assertEquals("New tools", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Try them", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aPushMessageWithATitleOnlyPostsNoBodyText() {
        // Same message without a body extra; the title must still appear, and the text must be
        // null or empty.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New tools");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234);
        assertNotNull(posted);
        assertEquals("New tools", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue(TextUtils.isEmpty(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void deepScanSwitchFindsNestedDocumentsAndTurningItOffStopsTheWalk() throws Exception {
        // The volume's root, as the app finds it from its own files folder on that volume.
        String volume = app.getExternalFilesDir(null).getPath().split("/Android/data/")[0];
        // The split keeps the part of the files path before "/Android/data/"; for example
        // "/x/sdcard/Android/data/p/files" gives "/x/sdcard". The PDF sits three folders below
        // Download, and its content is only a PDF header line.
        File nested = new File(volume, "Download/old/deep");
        nested.mkdirs();
        File report = new File(nested, "report.pdf");
        Files.write(report.toPath(), "%PDF-1.4".getBytes());
        // Marking MANAGE_EXTERNAL_STORAGE as allowed in AppOpsManager's shadow means the click is
        // expected to turn the switch on directly.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SettingsActivity settings = (SettingsActivity) start(SettingsActivity.class);
        settings.findViewById(R.id.rowDeepScan).performClick();
        idle();
        assertTrue(settings.getBinding().deepScanSwitch.isChecked());
        // The repository and scanner are taken from the screen's own view model, so the test
        // inspects the instance the switch drives.
        NightModeRepository repository = settings.getViewModel().repository;
        FileListProvider deepScan = repository.getScanner();
        // The walk's job is set from the scan's own scope (DocumentJobContinuation kind 1).
        for (int i = 0; i < 500 && (deepScan.job == null || deepScan.job.isActive()); i++) Thread.sleep(10);
        List<String> paths = new ArrayList<>();
        for (DocModel doc : repository._allItems.getValue()) paths.add(doc.getPath());
        assertTrue(paths.toString(), paths.contains(report.getPath()));

        // A second click turns the switch off; the test then expects the scanner to drop its job
        // reference.
        settings.findViewById(R.id.rowDeepScan).performClick();
        idle();
        assertFalse(settings.getBinding().deepScanSwitch.isChecked());
        // The stop runs on the scan's own (background) scope.
        for (int i = 0; i < 500 && deepScan.job != null; i++) Thread.sleep(10);
        assertNull(deepScan.job);
    }

    @Test
    public void defaultReaderSetForPdfOpensTheBundledSampleThenTheFindScreen() throws Exception {
        // A device with a second PDF viewer and no default chosen: the system resolves to its chooser.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The other viewer is given a VIEW filter for application/pdf over content URIs, and
        // setShouldShowActivityChooser makes resolution return the chooser instead of one
        // activity.
        ComponentName other = new ComponentName("com.example.viewer", "com.example.viewer.ViewActivity");
        packages.addActivityIfNotPresent(other);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataScheme("content");
        pdf.addDataType("application/pdf");
        packages.addIntentFilterForActivity(other, pdf);
        packages.setShouldShowActivityChooser(true);

        SettingsActivity settings = (SettingsActivity) start(SettingsActivity.class);
        // The row opens a dialog, which getLatestDialog finds so that its typeSet button can be
        // clicked.
        settings.findViewById(R.id.rowDefaultReader).performClick();
        idle();
        // The sheet's first row is PDF.
        ShadowDialog.getLatestDialog().findViewById(R.id.typeSet).performClick();
        idle();
        // Started last, taken first: the find screen follows the sample's VIEW intent.
        assertEquals(DefaultReaderFindActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The sample must be a content URI ending in "Sample PDF.pdf" with the PDF type set, so it
        // matches the filter added above.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith("/Sample PDF.pdf"));
    }

    @Test
    public void theMainScreenOffersToBeTheDefaultPdfReaderWhenAnotherViewerIsTheChoice() throws Exception {
        // Same device as the previous test: a second PDF viewer and the chooser forced on.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName other = new ComponentName("com.example.viewer", "com.example.viewer.ViewActivity");
        packages.addActivityIfNotPresent(other);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataScheme("content");
        pdf.addDataType("application/pdf");
        packages.addIntentFilterForActivity(other, pdf);
        packages.setShouldShowActivityChooser(true);

        // The second open of the main screen asks, in a sheet, for the home tab's type (PDF).
        start(MainActivity.class).finish();
        // The first screen is finished before the second is started, so each runs its own
        // lifecycle. The prompt is checked by finding its OK button in the latest dialog.
        start(MainActivity.class);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnDefaultPromptOk));
    }

    private Activity start(Class<? extends Activity> cls) {
        // The intent names the class explicitly. postCreate(null) stands for a start with no saved
        // state, and visible attaches the window, so findViewById and clicks reach real views.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, new Intent(app, cls));
        controller.create().start().postCreate(null).resume().visible();
        // Draining after visible runs all work posted during the lifecycle before the caller
        // inspects the screen.
        idle();
        return controller.get();
    }

    private static void idle() {
        // idleFor moves the main looper's clock two seconds forward and runs every task due by
        // then, including delayed posts. Work posted on other threads is not run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
