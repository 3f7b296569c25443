/*
 * Runs one action for MainActivity, chosen by the type byte fixed at construction; invoke switches
 * on it and every path returns kotlin.Unit.INSTANCE. The branches cover ad callback logging,
 * camera and gallery entry points guarded by permission checks, and a one-time consent information
 * request. They also handle follow-up steps after the splash, floating-button actions that log
 * analytics events, opening tool screens, asking for notification permission and starting an
 * in-app update. A type with no case clears MyApplication.isRunning and calls finishAffinity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.tools.PdfToWordActivity;
import arr.pdfreader.documentreader.view.activities.tools.WordToPdfActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class MainClickHandler implements ResultProvider2 {
    /**
     * Selects the branch in invoke: each value from 0 to 16 has a case, and any other value takes
     * the finishing path at the end.
     */
    public final byte type;
    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, byte type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = this.activity;
                // Types 0 and 1 only write a debug log line and do nothing else.
                DebugLog.log(mainActivity, "MAIN_NATIVE : onAdLoaded");
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                DebugLog.log(mainActivity, "MAIN_NATIVE : onAdRequestDenied");
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                FirebaseUtilKt.logFirebase(mainActivity, "a_home_image_to_pdf_camera_press",
                        "Event is triggered when camera is clicked after image to pdf click on home.");
                // With camera permission, CameraActivity is launched through cameraLauncher.
                // Without it, only a permission request is made and the camera is not opened.
                if (mainActivity.getDocumentService().hasCameraPermission()) {
                    Intent intent = new Intent(mainActivity, CameraActivity.class);
                    mainActivity.cameraLauncher.launch(intent, null);
                } else {
                    mainActivity.requestCameraPermission();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                FirebaseUtilKt.logFirebase(mainActivity, "a_home_image_to_pdf_gallery_press",
                        "Event is triggered when gallery is clicked after image to pdf click on home.");
                // Either full storage or partial media access is enough to open the gallery, and
                // the permission request is made only when both are missing. Type 10 repeats this
                // check with a different analytics event.
                if (!mainActivity.getDocumentService().hasStoragePermission()
                        && !mainActivity.getDocumentService().hasPartialMediaPermission()) {
                    mainActivity.requestGalleryPermission();
                } else {
                    OpsManagerActivity.openGalleryScreen(mainActivity, mainActivity.storagePermissionLauncher2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                // The flag is set before the request is sent, so any later call that finds it true
                // skips the whole block, whether or not the first request succeeded. The block is
                // also skipped whenever AdHelper.isRussianLocale returns true.
                if (!ConsentState.consentRequested && !AdHelper.isRussianLocale(mainActivity)) {
                    ConsentState.consentRequested = true;
                    FirebaseUtilKt.logSplashEvent(mainActivity, SearchMode.CONSENT_GATHER_INIT);
                    // Lazily create the shared consent manager.
                    Object lock = ConsentManager.Companion;
                    ConsentManager manager = ConsentManager.instance;
                    if (manager == null) {
                        // This is double-checked creation. The instance is read again under the
                        // Companion lock, so two threads racing past the first null check still
                        // create only one ConsentManager. That manager gets its consentInformation
                        // before it is published.
                        synchronized (lock) {
                            manager = ConsentManager.instance;
                            if (manager == null) {
                                manager = new ConsentManager();
                                b69 consentInformation = (b69) ((yi9) cp8.n(mainActivity).h).a();
                                manager.consentInformation = consentInformation;
                                ConsentManager.instance = manager;
                            }
                        }
                    }
                    manager.value = "";
                    LogConfig logConfig = new LogConfig(mainActivity, (byte) 5);
                    ConsentShowListener showListener = new ConsentShowListener(mainActivity, (byte) 0);
                    // Debug settings with the configured test device id.
                    mw6 debugSettingsBuilder = new mw6(mainActivity, (byte) 4);
                    debugSettingsBuilder.c = true;
                    String testDeviceId = (String) manager.value;
                    ((ArrayList) debugSettingsBuilder.d).add(testDeviceId);
                    pr0 debugSettings = debugSettingsBuilder.b();
                    nc5 paramsBuilder = new nc5((byte) 15, false);
                    paramsBuilder.c = debugSettings;
                    nb6 params = new nb6(paramsBuilder);
                    // Request a consent information update.
                    b69 info = (b69) manager.consentInformation;
                    ConsentUpdateListener onSuccess = new ConsentUpdateListener(manager, mainActivity, showListener, logConfig);
                    ConsentFailureListener onFailure = new ConsentFailureListener(logConfig, (byte) 0);
                    synchronized (info.d) {
                        info.f = true;
                    }
                    ((Queue) info.e.f.get()).add(System.currentTimeMillis());
                    cp8 requester = info.b;
                    kz7 task = new kz7(requester, mainActivity, params, onSuccess, onFailure);
                    ((Executor) requester.c).execute(task);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                DeferredTaskRunner deferredTaskRunner = DeferredTaskRunner.INSTANCE;
                // Type 5 passes the activity's lifecycleListener to DeferredTaskRunner.runOrQueue
                // and returns at once.
                DeferredTaskRunner.runOrQueue(mainActivity.lifecycleListener);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                Log.d("", "here is splash inter ad show afte ");
                // Types 6 and 7 are identical. Without storage permission the activity gets
                // onStorageResult(false); otherwise maybeShowPermissionPrompt runs. Both then mark
                // the splash as shown and register in-app updates.
                if (!mainActivity.getDocumentService().hasStoragePermission()) {
                    mainActivity.onStorageResult(false);
                } else {
                    mainActivity.maybeShowPermissionPrompt();
                }
                ActivityAnimator.markSplashShown(mainActivity, true);
                mainActivity.registerInAppUpdates();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                Log.d("", "here is splash inter ad show afte ");
                if (!mainActivity.getDocumentService().hasStoragePermission()) {
                    mainActivity.onStorageResult(false);
                } else {
                    mainActivity.maybeShowPermissionPrompt();
                }
                ActivityAnimator.markSplashShown(mainActivity, true);
                mainActivity.registerInAppUpdates();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                // This is the same follow-up as types 6 and 7, but the splash is not marked as
                // shown.
                if (!mainActivity.getDocumentService().hasStoragePermission()) {
                    mainActivity.onStorageResult(false);
                } else {
                    mainActivity.maybeShowPermissionPrompt();
                }
                mainActivity.registerInAppUpdates();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                FirebaseUtilKt.logFirebase(mainActivity, "a_fab_files_press",
                        "Event is triggered when files is pressed after fab press.");
                AppUtils.openDocumentPicker(mainActivity, mainActivity.fileLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                FirebaseUtilKt.logFirebase(mainActivity, "a_fab_from_gallery_press",
                        "Event is triggered when from gallery is pressed after fab press.");
                if (!mainActivity.getDocumentService().hasStoragePermission()
                        && !mainActivity.getDocumentService().hasPartialMediaPermission()) {
                    mainActivity.requestGalleryPermission();
                } else {
                    OpsManagerActivity.openGalleryScreen(mainActivity, mainActivity.storagePermissionLauncher2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                FirebaseUtilKt.logFirebase(mainActivity, "a_fab_scan_press",
                        "Event is triggered when scan is pressed after fab press.");
                mainActivity.openScanCamera();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                // Before launching, the op change listener is released and animations are switched
                // off for this activity. Type 13 follows the same order for PdfToWordActivity but
                // adds no extra.
                mainActivity.releaseOpChangeListener();
                ActivityAnimator.setAnimationsEnabled((Activity) mainActivity, false);
                Intent intent = new Intent(mainActivity, WordToPdfActivity.class);
                byte docType = 0;
                // docType is a byte, so extra_doc_type is stored as a byte extra and the receiver
                // must read it with getByteExtra. getIntExtra would find no int and return its
                // default.
                Intent launchIntent = intent.putExtra("extra_doc_type", docType);
                mainActivity.startActivity(launchIntent);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                mainActivity.releaseOpChangeListener();
                ActivityAnimator.setAnimationsEnabled((Activity) mainActivity, false);
                Intent intent = new Intent(mainActivity, PdfToWordActivity.class);
                mainActivity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                mainActivity.openPageGrid();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // requestNotificationPermission is reached through the OpsManagerActivity type, to
                // which MainActivity is assignable.
                OpsManagerActivity baseActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                baseActivity.requestNotificationPermission();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                MainActivity mainActivity = this.activity;
                boolean needsRestart = MainActivity.needsRestart;
                // Type 16 does nothing while the activity is finishing. Otherwise it compares each
                // entry case-insensitively with AndroidUtils.getUpdateType() and starts the update
                // on the first match. For example, a configured type of "Immediate" matches the
                // second entry and starts one update, while "flexible" matches neither and nothing
                // happens.
                String[] updateTypes = new String[]{"force", "immediate"};
                List list = kotlin.collections.CollectionsKt.listOf(updateTypes);
                boolean finishing = mainActivity.isFinishing();
                if (!finishing) {
                    boolean matches;
                    boolean isCollection = list instanceof Collection;
                    if (!isCollection || !((Collection) list).isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            String updateType = (String) iterator.next();
                            // The configured type is fetched again for each entry, so at most two
                            // calls are made per invoke.
                            String configuredType = AndroidUtils.getUpdateType();
                            matches = kotlin.text.StringsKt.equals(updateType, configuredType, true);
                            if (!matches) continue;
                            int flags = 113;
                            InAppUpdater.startUpdate((Activity) mainActivity, mainActivity.settingsLauncher, null, null, null, flags);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // isRunning is cleared before finishAffinity is called, so it is already false when the
        // activities are asked to finish.
        Activity activity = this.activity;
        MyApplication.isRunning = false;
        activity.finishAffinity();
        return kotlin.Unit.INSTANCE;
    }
}
