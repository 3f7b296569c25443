package arr.pdfreader.documentreader;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: Robolectric creates the manifest's application class, then the
 * launcher activity, and each activity the app itself starts is created in turn. Steps come from
 * the system property {@code steps} (separated by ';'):
 * <ul>
 *   <li>{@code open:PATH[,MIME]} opens a file with a VIEW intent, as a file manager does;</li>
 *   <li>{@code activity:CLASS[,key=value...]} starts an activity with string extras;</li>
 *   <li>{@code click:ID_NAME_OR_TEXT} clicks the visible view with that id name or text (in a popup
 *   or dialog shown over the screen, when there is one);</li>
 *   <li>{@code type:ID_NAME=TEXT} types text into a view;</li>
 *   <li>{@code tap:ID@X,Y}, {@code press:ID@X,Y} (a long press) and {@code drag:ID@X1,Y1,X2,Y2}
 *   touch the visible view with that id name or text at points in dp inside it;</li>
 *   <li>{@code pick:PATH} answers the system's picker the app started last (documents, photos) with
 *   that file, as the user picks it;</li>
 *   <li>{@code grant:storage} grants all-files access, as the user does on the system's settings
 *   page (at the head of the steps: before the app starts, as on a prepared device);
 *   {@code grant:camera} the camera permission, as allowed in the system's dialog;</li>
 *   <li>{@code wait:SECONDS} lets background work run that long (real time);</li>
 *   <li>{@code back} presses back.</li>
 * </ul>
 * After each step the screen is printed (activity, then each visible view: id, class, text) and
 * drawn to target/screens/NN.png. What the app hands to the system (an intent for no activity of
 * its own) and the toasts it shows are printed as they come. Run through the {@code start} script
 * at the project's root.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A present-day phone's screen (Robolectric's default is 320x470dp, where the lists' lower rows lie
// below the fold).
@org.robolectric.annotation.Config(shadows = DeviceMediaScanner.class, qualifiers = "w411dp-h891dp")
public class StartApp {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final java.util.ArrayDeque<Intent> pending = new java.util.ArrayDeque<>();
    /** The activity on top when each activity was started (the one its result goes to). */
    private final java.util.Map<ActivityController<? extends Activity>, Activity> callers = new java.util.HashMap<>();
    /**
     * The request code of each start, kept per started intent and then per activity: Robolectric's
     * own lookup keys the codes by the intent's filter, so an equal intent started later (a
     * singleTask screen brought back) would take the place of the start for a result.
     */
    private final java.util.Map<Intent, Integer> startCodes = new java.util.IdentityHashMap<>();
    private final java.util.Map<ActivityController<? extends Activity>, Integer> requestCodes = new java.util.HashMap<>();
    private int shot;
    /** The system's picker the app started last, and the activity that started it. */
    private Intent asked;
    private Activity asker;
    private int toasts;

    @Test
    public void start() throws Exception {
        // The device's shared storage: a folder the steps' files can be put in (-Dstorage=DIR).
        File storage = new File(System.getProperty("storage", "target/device-storage")).getAbsoluteFile();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir(storage.getPath());
        // One folder, as on a device: the public folders (Documents, where the tools write) and the
        // app's external files lie in it, so their files stay after the run and the media store
        // lists them.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        Application app = RuntimeEnvironment.getApplication();
        // Free space as on a device (Robolectric reports 0 bytes free unless told): 1 GB where the
        // app keeps its files.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getFilesDir(), 1 << 18, 1 << 18, 1 << 18);
        // The device's media store, which indexes that folder.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        // Animations off, as on a test device: the app's looping animations would keep the main
        // looper busy for ever.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        System.out.println("== application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            launch.setComponent(new ComponentName(app, info.activityInfo.name));
        }
        String steps = System.getProperty("steps", "").trim();
        // A fresh install has no all-files access (Robolectric's app-ops would allow it).
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // Grants at the head of the steps prepare the device before the app starts.
        while (steps.startsWith("grant:")) {
            int end = steps.indexOf(';');
            grant(app, steps.substring(6, end < 0 ? steps.length() : end).trim());
            steps = end < 0 ? "" : steps.substring(end + 1).trim();
        }
        startAndFollow(launch);
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("== step: " + step);
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "open": {
                    // A type the platform's table lacks (.hwpx) is given after a comma, as a sender would.
                    int comma = arg.lastIndexOf(',');
                    File file = new File(comma < 0 ? arg : arg.substring(0, comma)).getAbsoluteFile();
                    String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mime = comma >= 0 ? arg.substring(comma + 1)
                            : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                    Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime)
                            .setPackage(app.getPackageName());
                    ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
                    if (info == null) throw new IllegalStateException("no activity opens " + mime);
                    view.setComponent(new ComponentName(app, info.activityInfo.name));
                    startAndFollow(view);
                    break;
                }
                case "activity": {
                    String[] parts = arg.split(",");
                    Intent intent = new Intent().setComponent(new ComponentName(app, parts[0]));
                    for (int i = 1; i < parts.length; i++) {
                        String[] kv = parts[i].split("=", 2);
                        intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                    }
                    startAndFollow(intent);
                    break;
                }
                case "click": {
                    View target = find(window(), arg);
                    if (target == null) throw new IllegalStateException("no visible view " + arg);
                    // A tap lands on the nearest view that takes clicks (a list row holding the text).
                    while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                    target.performClick();
                    settleAndFollow();
                    break;
                }
                case "tap":
                case "press":
                case "drag": {
                    int at = arg.lastIndexOf('@');
                    View target = find(window(), arg.substring(0, at));
                    if (target == null) throw new IllegalStateException("no visible view " + arg);
                    touch(target, verb, arg.substring(at + 1).split(","));
                    settleAndFollow();
                    break;
                }
                case "pick": {
                    // The system's picker hands back a content uri of the device's media store,
                    // which the app's resolver opens and gives the type of.
                    File file = new File(arg).getAbsoluteFile();
                    Uri files = MediaStore.Files.getContentUri("external");
                    Intent picked = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try (Cursor row = app.getContentResolver().query(files, new String[]{"_id"}, "_data=?",
                            new String[]{file.getPath()}, null)) {
                        if (!row.moveToFirst()) throw new IllegalStateException("not in the storage: " + file);
                        picked.setData(ContentUris.withAppendedId(files, row.getLong(0)));
                    }
                    if (asked == null) throw new IllegalStateException("no picker is open");
                    shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, picked);
                    asked = null;
                    settleAndFollow();
                    break;
                }
                case "type": {
                    String[] kv = arg.split("=", 2);
                    View target = find(window(), kv[0]);
                    if (!(target instanceof EditText)) throw new IllegalStateException("no text field " + kv[0]);
                    ((EditText) target).setText(kv.length > 1 ? kv[1] : "");
                    settleAndFollow();
                    break;
                }
                case "grant":
                    grant(app, arg);
                    settleAndFollow();
                    break;
                case "wait": {
                    // Background work (a PDF tool writing its file) gets that many seconds of real
                    // time, the main looper running meanwhile.
                    long end = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000);
                    while (System.currentTimeMillis() < end) {
                        Thread.sleep(100);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    }
                    settleAndFollow();
                    break;
                }
                case "back": {
                    // Back goes to a popup or dialog shown over the screen first.
                    Dialog shown = dialog();
                    if (popup() != null) popup().dismiss();
                    else if (shown != null) shown.onBackPressed();
                    else top().onBackPressed();
                    settleAndFollow();
                    break;
                }
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
        }
    }

    /**
     * The user grants a special access on the system's settings page: {@code storage} is all-files
     * access (the app-op the settings page sets; the app's op watchers are told).
     */
    private static void grant(Application app, String what) {
        if (what.equals("camera")) {
            // A runtime permission the user allowed in the system's dialog.
            System.out.println("== grant: " + what);
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
            return;
        }
        if (!what.equals("storage")) throw new IllegalArgumentException("unknown grant " + what);
        System.out.println("== grant: " + what);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        throw new IllegalStateException("no activity is open");
    }

    @SuppressWarnings("unchecked")
    private void startAndFollow(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // The task's root is the activity started when none of the app's is open.
        shadowOf(controller.get()).setIsTaskRoot(!anyOpen());
        controllers.add(controller);
        bringUp(controller);
        settleAndFollow();
    }

    /**
     * Creates, starts and resumes the activity, and shows its window unless it already finished
     * (an activity that leaves at once, like the splash, holds its frames until it is gone).
     */
    private static void bringUp(ActivityController<? extends Activity> controller) {
        controller.create().start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (!controller.get().isFinishing()) {
            controller.visible().topActivityResumed(true);
        }
    }

    /**
     * A finger on the view at points in dp inside it, dispatched to its window as the device does:
     * a tap, a long press held past the platform's timeout, or a drag from the first point to the
     * second, the looper running between the events.
     */
    private static void touch(View view, String kind, String[] dp) {
        float density = view.getResources().getDisplayMetrics().density;
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        float[] p = new float[dp.length];
        for (int i = 0; i < p.length; i++) p[i] = origin[i % 2] + Float.parseFloat(dp[i].trim()) * density;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        if (kind.equals("drag")) {
            for (int i = 1; i <= 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        p[0] + (p[2] - p[0]) * i / 10, p[1] + (p[3] - p[1]) * i / 10, 0));
            }
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(kind.equals("press") ? 2L * ViewConfiguration.getLongPressTimeout() : 50));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                p[p.length - 2], p[p.length - 1], 0));
    }

    /** Lets the app run for a while, then creates the activities it started. */
    private void settleAndFollow() throws Exception {
        for (int guard = 0; guard < 20; guard++) {
            // Two seconds of the app's time pass (its animations repeat forever, so the looper is
            // never idle), and background work gets a moment of real time to post its results.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            List<Toast> shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            while (toasts < shownToasts.size()) System.out.println("== toast: " + text(shownToasts.get(toasts++)));
            deliverResults();
            destroyFinished();
            // Robolectric keeps one list of started intents for the whole app and hands out the
            // most recent first: take them all and bring them up oldest first (startActivities
            // starts a stack, the last one on top).
            List<Intent> batch = new ArrayList<>();
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String own = RuntimeEnvironment.getApplication().getPackageName();
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(own)) {
                    batch.add(0, started);
                    continue;
                }
                // For the system (a picker, a chooser, another app): nothing answers it but a
                // pick: step, for a picker.
                System.out.println("== the app asks the system: " + describe(started));
                if (Arrays.asList(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK,
                        MediaStore.ACTION_PICK_IMAGES).contains(started.getAction())) {
                    asked = started;
                    asker = top();
                }
            }
            pending.addAll(batch);
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult;
            while ((forResult = shadowOf(controllers.get(0).get()).getNextStartedActivityForResult()) != null) {
                startCodes.put(forResult.intent, forResult.requestCode);
            }
            Intent next = pending.poll();
            if (next == null || next.getComponent() == null) {
                // An activity that finished may still be starting the next one in the background.
                if (anyOpen()) break;
                continue;
            }
            if (anyOpen()) print(top());
            if (reuse(next)) continue;
            System.out.println("== the app starts " + next.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
            if (anyOpen()) callers.put(controller, top());
            shadowOf(controller.get()).setIsTaskRoot(!anyOpen());
            requestCodes.put(controller, startCodes.getOrDefault(next, -1));
            controllers.add(controller);
            bringUp(controller);
        }
        if (anyOpen()) print(top());
        else System.out.println("== no activity is open");
    }

    /**
     * As Android does for an activity the manifest declares singleTask: an open instance takes the
     * intent (onNewIntent) and the activities above it finish.
     */
    private boolean reuse(Intent next) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return false;
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed() || !c.get().getClass().getName().equals(next.getComponent().getClassName())) continue;
            for (int j = i + 1; j < controllers.size(); j++) {
                if (!controllers.get(j).get().isFinishing()) controllers.get(j).get().finish();
            }
            System.out.println("== the app brings back " + next.getComponent().getClassName());
            c.newIntent(next);
            return true;
        }
        return false;
    }

    /**
     * As Android does: an activity started for a result that has finished hands its result to
     * the activity that started it (one started without a result has no request to answer).
     */
    private void deliverResults() {
        for (ActivityController<? extends Activity> c : controllers) {
            Activity caller = callers.get(c);
            if (caller == null || !c.get().isFinishing()) continue;
            callers.remove(c);
            // Started with startActivity (-1): nothing waits for its result.
            if (caller.isFinishing() || caller.isDestroyed() || requestCodes.getOrDefault(c, -1) < 0) continue;
            shadowOf(caller).callOnActivityResult(requestCodes.get(c), shadowOf(c.get()).getResultCode(),
                    shadowOf(c.get()).getResultIntent());
            System.out.println("== result of " + c.get().getClass().getSimpleName() + " to "
                    + caller.getClass().getSimpleName() + ": " + shadowOf(c.get()).getResultCode());
        }
    }

    /**
     * As Android does, an activity that finished is destroyed: kept alive, the splash (which holds
     * its frames) would be recreated by a theme change and ask for frames for ever.
     */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    private boolean anyOpen() {
        for (ActivityController<? extends Activity> c : controllers) {
            if (!c.get().isFinishing() && !c.get().isDestroyed()) return true;
        }
        return false;
    }

    private static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    /** The dialog shown over the top activity, if any; else null. */
    private Dialog dialog() {
        Activity top = top();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getOwnerActivity() == null || d.isShowing() && d.getOwnerActivity() == top) return d;
        }
        return null;
    }

    /** The popup window (a menu) shown over the top activity, if any; else null. */
    private PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) return null;
        Context owner = p.getContentView().getContext();
        while (owner != top() && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
        return owner == top() ? p : null;
    }

    /** Where clicks and typing go: a popup or dialog shown over the top activity, else the activity. */
    private View window() {
        PopupWindow p = popup();
        Dialog d = dialog();
        return p != null ? p.getContentView().getRootView()
                : d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** An intent's action, data, type and extras (a chooser's own intent among them). */
    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getComponent() != null) s.append(" component=").append(intent.getComponent().flattenToShortString());
        if (intent.getPackage() != null) s.append(" package=").append(intent.getPackage());
        if (intent.getData() != null) s.append(" data=").append(intent.getData());
        if (intent.getType() != null) s.append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras == null) return s.toString();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            s.append(' ').append(key).append('=').append(value instanceof Intent ? "{" + describe((Intent) value) + "}"
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return s.toString();
    }

    /** A toast's text, or the texts in its view. */
    private static String text(Toast toast) throws ReflectiveOperationException {
        if (toast.getView() == null) {
            java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(shadowOf(toast)));
        }
        StringBuilder s = new StringBuilder();
        List<View> views = new ArrayList<>(List.of(toast.getView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView) s.append(s.length() > 0 ? " | " : "").append(((TextView) v).getText());
            for (int c = 0; v instanceof ViewGroup && c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        return s.toString();
    }

    private void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTree(root, 1);
        Dialog d = activity == top() ? dialog() : null;
        if (d != null) {
            System.out.println("== dialog: " + d.getClass().getName());
            printTree(d.getWindow().getDecorView(), 1);
        }
        PopupWindow p = activity == top() ? popup() : null;
        if (p != null) {
            System.out.println("== popup: " + p.getContentView().getClass().getName());
            printTree(p.getContentView(), 1);
        }
        try {
            int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (drawn to " + png.getPath() + ")");
        } catch (Throwable t) {
            System.out.println("   (not drawn: " + t + ")");
        }
    }

    private static void printTree(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println("   ".repeat(depth) + (id.isEmpty() ? "-" : id) + "  " + v.getClass().getSimpleName() + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTree(g.getChildAt(i), depth + 1);
        }
    }
}
