/*
 * Opens documents that other apps hand over through VIEW or SEND intents. `startSplash` works out
 * a MIME type from the intent and picks a data Uri by action and type. It then routes the result
 * in one of two ways: a `file` Uri goes to `openDocumentFromPath`, and any other scheme goes to
 * `DocumentJobContinuation`, both on the IO dispatcher. When the intent is missing, no Uri is
 * accepted or an exception is thrown, the flow falls back to `fallbackCallback`. `onNewIntent`
 * reruns the flow for a new file intent that `ReaderHelper` does not take over, and the splash
 * controller's state is saved and restored across recreation.
 */
package arr.pdfreader.documentreader.view.activities.docViewer;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.ProjectUtilKt;

import java.util.Locale;
import java.util.Set;

import unnamed.ActivityAnimator;
import unnamed.ActivityFlagAction;
import unnamed.ArgChecks;
import unnamed.CollectionUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DebugLog;
import unnamed.DefaultsHolder;
import unnamed.DelegatingSupplier;
import unnamed.DocRouteCoroutine;
import unnamed.DocViewerBaseActivity;
import unnamed.DocViewerBinding;
import unnamed.DocumentJobContinuation;
import unnamed.DocumentSvgConverter;
import unnamed.FileTypes;
import unnamed.FormatRegistry;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ProgressCallback;
import unnamed.ReaderHelper;
import unnamed.ReaderIntentHelper;
import unnamed.ViewerType;
import unnamed.SplashScreenController;
import unnamed.StringHelper;
import unnamed.hk0;
import unnamed.ViewBinding;

/**
 * Activity for viewing external documents opened from other apps
 */
public final class DocViewerExternalActivity extends DocViewerBaseActivity {
    /**
     * Vague types that say nothing about the format; the MIME type is lower-cased before it is
     * compared against this set.
     */
    public static final Set GENERIC_MIME_TYPES = CollectionUtils.setOf(new String[]{"application/octet-stream", "*/*",
            "application/unknown", "application/binary"});
    /**
     * Set by a "skip_splash" extra or by `onNewIntent`; this class never sets it back to false.
     */
    public boolean skipSplashScreen;
    /**
     * Created with `LazyThreadSafetyMode.NONE`, so it must only be read from one thread.
     */
    public final LazyHolder lazyState;
    public final SplashScreenController splashHelper;

    public DocViewerExternalActivity() {
        DelegatingSupplier supplier = new DelegatingSupplier(this, (byte) 13);
        this.lazyState = LazyFactory.lazy(LazyThreadSafetyMode.NONE, supplier);
        this.splashHelper = new SplashScreenController(this);
    }

    @Override
    public final boolean shouldDeferInit() {
        ReaderHelper reader = ReaderHelper.KIND_5;
        Intent intent = this.getIntent();
        // `onNewIntent` reruns the open flow only when this same check returns false for the new
        // intent.
        return reader.handleLaunchIntent(this, intent, ViewerType.DOC_EXTERNAL);
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        DocViewerBinding docBinding = (DocViewerBinding) binding;
        DebugLog.log(docBinding, "initView: External Doc Viewer called");
        this.startSplash(docBinding);
    }

    public final void openDocumentFromPath(String path, String name, String mime, ProgressCallback progressCallback) {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = DefaultsHolder.defaultConfig;
        // Finding the document's route runs on the IO dispatcher inside the lifecycle scope, so
        // the work stops when the activity is destroyed.
        CoroutineLauncher2.launch(scope, CoroutineDispatchers.io, new DocRouteCoroutine(path, name, mime, this, progressCallback), 2);
    }

    public final void startSplash(DocViewerBinding binding) {
        DebugLog.log(binding, "startSplash: called");
        // Clears any path left over from an earlier intent before the new one is read.
        this.filePath = null;
        // Both callbacks take the same two objects in opposite order; `fallbackCallback` is the
        // one invoked on every early exit and on failure.
        ProgressCallback fallbackCallback = new ProgressCallback(binding, this);
        ProgressCallback progressCallback = new ProgressCallback(this, binding);
        DebugLog.log(this, "ShareOrOpenWith --> checkOpenWithOrShareIntent");

        try {
            if (this.getIntent() == null) {
                fallbackCallback.invoke();
                return;
            }

            Intent intent = this.getIntent();
            if (intent.getAction() == null) {
                fallbackCallback.invoke();
                return;
            }

            String action = intent.getAction();
            String mime = null;
            // SEND uses the declared type, or else the clip's first type. Other intents use
            // `resolveType`, except shortcut launches, where the type is guessed from the URL
            // extension, e.g. ".../report.pdf" gives "application/pdf".
            if (ArgChecks.areEqual(action, "android.intent.action.SEND")) {
                mime = intent.getType();
                if (mime == null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        ClipDescription description = clipData.getDescription();
                        if (description != null) {
                            mime = description.getMimeType(0);
                        }
                    }
                }
            } else if (!intent.getBooleanExtra("from_shortcut", false)) {
                mime = intent.resolveType(this.getContentResolver());
            } else {
                String dataString = String.valueOf(intent.getData());
                if (dataString.length() == 0) {
                    mime = null;
                } else {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(dataString);
                    mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                }
            }

            // Without a type, the path is recorded from the Uri or from the "file_path" extra, but
            // it is cleared again below if no data Uri is accepted.
            if (mime == null) {
                Intent current = this.getIntent();
                if (current != null) {
                    String filePath;
                    if (current.getData() != null) {
                        Uri currentData = current.getData();
                        filePath = currentData != null ? currentData.getPath() : null;
                    } else {
                        filePath = current.getStringExtra("file_path");
                    }

                    this.filePath = filePath;
                }
            }

            if (intent.getBooleanExtra("skip_splash", false)) {
                this.skipSplashScreen = true;
            }

            Uri data;
            // Checks run in order, and the first match wins. First comes VIEW with a type ending
            // in "pdf", then any SEND stream, then VIEW with a supported type, and last VIEW with
            // a generic type or one that `FormatRegistry` knows.
            if (ArgChecks.areEqual(action, "android.intent.action.VIEW") && mime != null
                    && StringHelper.endsWith(mime, "pdf", false)) {
                data = intent.getData();
            } else if (ArgChecks.areEqual(action, "android.intent.action.SEND")) {
                data = ProjectUtilKt.getSharedStreamUri(intent);
            } else if (ArgChecks.areEqual(action, "android.intent.action.VIEW")
                    && hk0.h0(java.util.Arrays.asList(FileTypes.supportedMimeTypes), mime)) {
                data = intent.getData();
            } else if (ArgChecks.areEqual(action, "android.intent.action.VIEW")
                    && (hk0.h0((Iterable) GENERIC_MIME_TYPES, mime != null ? mime.toLowerCase(Locale.ROOT) : null)
                    || FormatRegistry.findByMimeType(mime) != null)) {
                // Generic or unknown types are accepted when the format can still be resolved
                data = intent.getData();
            } else {
                data = null;
            }

            if (data == null) {
                this.filePath = null;
                fallbackCallback.invoke();
                return;
            }

            // Non-file schemes, such as content Uris, go to the Uri-based job. The two
            // `ActivityFlagAction` calls run first, with false and then true.
            if (!StringHelper.stringEquals(data.getScheme(), "file", false)) {
                ReaderIntentHelper.execute(this, new ActivityFlagAction(false, this, (byte) 0));
                ReaderIntentHelper.execute(this, new ActivityFlagAction(true, this, (byte) 0));
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                CoroutineDispatcher dispatcher = DefaultsHolder.defaultConfig;
                CoroutineLauncher2.launch(scope, CoroutineDispatchers.io,
                        new DocumentJobContinuation(this, data, mime, progressCallback, null, (byte) 2), 2);
                return;
            }

            this.openDocumentFromPath(String.valueOf(data.getPath()), data.getLastPathSegment(), mime, progressCallback);
        } catch (Exception e) {
            // Any failure while reading the intent is logged and ends in the same fallback as a
            // rejected intent.
            DebugLog.log(this, "checkOpenWithOrShareIntent: " + e.getMessage());
            fallbackCallback.invoke();
        }
    }

    @Override
    public final void onDocumentReady(DocViewerBinding binding) {
        DebugLog.log(binding, "initView: External Doc Viewer called");
        // Runs the same open flow as `setupPermissionText`.
        this.startSplash(binding);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved bundle is handed to the splash controller before the base `onCreate` runs.
        this.splashHelper.savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The splash controller is reset before the base class tears down.
        this.splashHelper.reset();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new file intent reuses this activity. It replaces the current intent so that
        // `startSplash` reads the new one, clears the shown document's views and skips the splash.
        if (ProjectUtilKt.isExternalFileIntent(intent)
                && !ReaderHelper.KIND_5.handleLaunchIntent(this, intent, ViewerType.DOC_EXTERNAL)) {
            this.skipSplashScreen = true;
            this.setIntent(intent);
            ((DocViewerBinding) this.getBinding()).container.removeAllViews();
            this.startSplash((DocViewerBinding) this.getBinding());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SplashScreenController controller = this.splashHelper;
        // Both flags go into the bundle under these keys when the activity is about to be
        // recreated.
        outState.putBoolean("external_splash_first_launch", MyApplication.firstLaunch);
        outState.putBoolean("external_splash_paywall_open", controller.paywallOpen);
    }

    @Override
    public final void onStart() {
        // The animation setup runs before the base `onStart`.
        ActivityAnimator.setup(this, false);
        super.onStart();
    }
}
