/*
 * Opens documents handed over by other apps through view or share intents or a shortcut. Both
 * setup hooks call checkOpenWithOrShareIntent, which works out a MIME type and picks a document
 * URI. A file URI is opened at once, any other URI goes to a coroutine on the IO dispatcher, and
 * with no URI the splash controller is reset and the plain reader UI is shown. Later intents
 * arrive in onNewIntent, which lets an ongoing edit be saved before the new document opens. The
 * splash controller gets the saved bundle in onCreate, and its flags are written back in
 * onSaveInstanceState.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.ProjectUtilKt;

import unnamed.AdHelper;
import unnamed.AppUtils;
import unnamed.ActivityAnimator;
import unnamed.ArgChecks;
import unnamed.AsyncTaskCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DebugLog;
import unnamed.DefaultsHolder;
import unnamed.ActionSetup;
import unnamed.DispatchingLambda;
import unnamed.PdfReaderActivity;
import unnamed.DocumentSvgConverter;
import unnamed.EditorLauncher;
import unnamed.FileTypes;
import unnamed.ViewerType;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadingToggle;
import unnamed.PdfAnnotationController;
import unnamed.PdfViewHolder;
import unnamed.ReaderHelper;
import unnamed.SplashScreenController;
import unnamed.StringHelper;
import unnamed.hk0;
import unnamed.ViewBinding;

public final class PdfViewerExternalActivity extends PdfReaderActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final LazyHolder lazyState;
    public final SplashScreenController splashController;
    public boolean skipSplash;
    /** The launching intent asked for the back interstitial ("doc_launch_load_back_inter"); back shows it. */
    public boolean backInterRequested;
    /** A dialog over the viewer that a newly delivered document closes (ActionSetup case 25). */
    public android.app.Dialog popup;

    public PdfViewerExternalActivity() {
        DispatchingLambda dispatch = new DispatchingLambda(this, (byte) 0);
        // Built lazily in NONE mode, which does no synchronization, so it is meant to be first
        // read from a single thread.
        this.lazyState = LazyFactory.lazy(LazyThreadSafetyMode.NONE, dispatch);
        this.splashController = new SplashScreenController(this);
    }

    @Override
    public final boolean shouldDeferInit() {
        ReaderHelper helper = ReaderHelper.KIND_5;
        Intent intent = getIntent();
        // The result comes straight from the helper, which gets the launch intent and the external
        // PDF viewer type.
        return helper.handleLaunchIntent(this, intent, ViewerType.PDF_EXTERNAL);
    }

    public final void checkOpenWithOrShareIntent() {
        SplashScreenController splashController = this.splashController;
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        fromShortcut = true;
        // The case 26 action is bound to this activity and its binding; it runs directly for file
        // URIs or is handed to the background task for other URIs.
        ActionSetup dispatchRunnable = new ActionSetup(this, binding, (byte) 26);
        try {
            if (getIntent() != null) {
                Intent intent = getIntent();
                String document = null;
                if (intent.getAction() != null) {
                    String action = intent.getAction();
                    // For a share, the MIME type is the intent's own type, else the first MIME
                    // type of its clip description, else null.
                    if (ArgChecks.areEqual(action, "android.intent.action.SEND")) {
                        String type = intent.getType();
                        if (type == null) {
                            ClipData clipData = intent.getClipData();
                            if (clipData != null) {
                                ClipDescription description = clipData.getDescription();
                                if (description != null) {
                                    document = description.getMimeType(0);
                                }
                                type = document;
                            } else {
                                type = null;
                            }
                        }
                        document = type;
                    } else if (!intent.getBooleanExtra("from_shortcut", false)) {
                        document = intent.resolveType(getContentResolver());
                    } else {
                        String valueOf = String.valueOf(intent.getData());
                        if (valueOf.length() != 0) {
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(valueOf);
                            document = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                        }
                    }
                    // Only when no MIME type was found is filePath taken from the data URI path
                    // or, when there is no data, from the "file_path" extra.
                    if (document == null && getIntent() != null) {
                        filePath = getIntent().getData() != null ? getIntent().getData().getPath() : getIntent().getStringExtra("file_path");
                    }
                    if (intent.getBooleanExtra("skip_splash", false)) {
                        this.skipSplash = true;
                    }
                    // A VIEW intent whose MIME type contains "pdf" uses its data, a SEND intent
                    // uses the shared stream URI, and a VIEW intent whose type is in
                    // FileTypes.supportedTypes uses its data; anything else gives null. For
                    // example, VIEW with "application/pdf" takes the data URI, while VIEW with no
                    // MIME type gives null.
                    Uri data = (!ArgChecks.areEqual(action, "android.intent.action.VIEW") || document == null || !StringHelper.contains(document, "pdf", false)) ? ArgChecks.areEqual(action, "android.intent.action.SEND") ? ProjectUtilKt.getSharedStreamUri(intent) : (!ArgChecks.areEqual(action, "android.intent.action.VIEW") || !kotlin.collections.ArraysKt.contains(FileTypes.supportedTypes, document)) ? null : intent.getData() : intent.getData();
                    DebugLog.log(this, "openWithShare --> outsideFileUri = " + data);
                    // With nothing to open, the path is cleared and the activity falls back to the
                    // plain reader UI.
                    if (data == null) {
                        this.filePath = null;
                        splashController.reset();
                        initReaderUi();
                        return;
                    } else if (StringHelper.equals(data.getScheme(), "file", false)) {
                        this.filePath = String.valueOf(data.getPath());
                        dispatchRunnable.invoke();
                        return;
                    } else {
                        AppUtils.runIfNotDestroyed(this, new LoadingToggle(false, this, (byte) 0));
                        AppUtils.runIfNotDestroyed(this, new LoadingToggle(true, this, (byte) 0));
                        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                        CoroutineDispatcher defaultContext = DefaultsHolder.defaultConfig;
                        // Other schemes, such as content URIs, go to a coroutine in the lifecycle
                        // scope on the IO dispatcher, together with the URI and the open action;
                        // the scope ends the work when the activity is destroyed.
                        CoroutineLauncher2.launch(scope, CoroutineDispatchers.io, new AsyncTaskCoroutine(this, data, dispatchRunnable, null, (byte) 9), 2);
                        return;
                    }
                }
                // An intent with no action skips all parsing and shows the reader UI, as does a
                // missing intent below.
                splashController.reset();
                initReaderUi();
                return;
            }
            splashController.reset();
            initReaderUi();
        } catch (Exception e) {
            DebugLog.log(this, "checkOpenWithOrShareIntent: " + e.getMessage());
            splashController.reset();
            initReaderUi();
        }
    }

    @Override
    public final void setupPermissionText(ViewBinding viewBinding) {
        DebugLog.log((PdfViewHolder) viewBinding, "initView: External Viewer called");
        // Both setup hooks lead to the same intent handling.
        checkOpenWithOrShareIntent();
    }

    @Override
    public final void setupUi(PdfViewHolder viewBinding) {
        DebugLog.log(viewBinding, "initView: External Viewer called");
        checkOpenWithOrShareIntent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The bundle is handed over before super.onCreate, so the splash controller already has it
        // during the base class's creation work.
        this.splashController.savedState = bundle;
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        this.splashController.reset();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents accepted by isExternalFileIntent are handled; the case 25 action opens the
        // newly delivered document.
        if (ProjectUtilKt.isExternalFileIntent(intent)) {
            ActionSetup dispatchRunnable = new ActionSetup(this, intent, (byte) 25);
            PdfAnnotationController pdfAnnotationController = this.editController;
            // While an edit is in progress, the open action is passed to saveThen; otherwise it
            // runs at once.
            if (pdfAnnotationController != null && pdfAnnotationController.isEditing()) {
                pdfAnnotationController.saveThen(dispatchRunnable);
                return;
            }
            dispatchRunnable.invoke();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For premium users, both ad views are set to GONE (8) on every resume.
        if (AdHelper.isPremium(this)) {
            ((PdfViewHolder) getBinding()).adContainer.setVisibility(8);
            ((PdfViewHolder) getBinding()).adPlaceholder.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SplashScreenController splashController = this.splashController;
        // These flags keep the splash state when the activity is recreated; onCreate later passes
        // the bundle to the splash controller.
        bundle.putBoolean("external_splash_first_launch", MyApplication.firstLaunch);
        bundle.putBoolean("external_splash_paywall_open", splashController.paywallOpen);
    }

    @Override
    public final void onStart() {
        // The transition animation is turned off and the editor's returning flag is cleared before
        // super.onStart runs.
        ActivityAnimator.setEnabled(this, false);
        EditorLauncher.isReturning = false;
        super.onStart();
    }
}
