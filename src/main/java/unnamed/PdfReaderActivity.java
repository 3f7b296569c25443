package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import arr.pdfreader.documentreader.data.model.DocModel;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.IOException;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Base of the PDF reader screens (the in-app viewer and the one opened from other apps). It
 * inflates the reader layout, opens the file in the page view (asking for the password of a
 * protected file), keeps the page chip in step with scrolling and owns the editor controller.
 * The permission-screen hooks of the base activity do not apply to this layout.
 */
public abstract class PdfReaderActivity extends OpsManagerActivity<ViewBinding> {
    public static final int DEFAULT_FLAG = 0;

    public String filePath;
    /** Set when the file came from outside the app (share, VIEW, shortcut). */
    public boolean fromShortcut;
    public DocModel document;
    public PdfAnnotationController editController;
    public int pageCount;
    public boolean isFullScreenRequested;
    /** An edit session was open when the screen went away; it is restored after loading. */
    public boolean isEditing;
    public boolean pendingEditHandled;
    /** An edit tool's file check is running (PdfTaskCoroutine.toastTask clears it when done). */
    public boolean pending;
    /** The password the open document was unlocked with, kept for saving and sharing. */
    public String password;
    public BottomSheetDialog passwordDialog;
    public PdfPasswordSheetBinding passwordSheet;
    /** The editor's screens (signature pad, camera, crop) and the image picker. */
    public EditorLauncher editorLauncher;
    public PageChangeListener pageChangeListener;
    public final ReaderMenuController menuController = new ReaderMenuController(this);
    /** The reader's view model (the app's StateHolder, from Koin as the other screens get it). */
    public final kotlin.Lazy readerSettings = kotlin.LazyKt.lazy(() -> (StateHolder) (Object) CoroutineLauncher.resolveViewModel(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), getViewModelStore(),
            getDefaultViewModelCreationExtras(), null, KoinHelper.getScope(this), null));
    /** The "page x of y" chip over the page view, made once the layout exists. */
    public final kotlin.Lazy pageChipState = kotlin.LazyKt.lazy(
            () -> new PageChipController(((PdfViewHolder) getBinding()).pageNumberView));
    /** The edit mode asked for by the screen that opened the reader ("pdf_edit_mode"), or null. */
    public final kotlin.Lazy recentFilesLazy = kotlin.LazyKt.lazy(this::requestedEditMode);
    /** The running text-search job of the open document. */
    public kotlinx.coroutines.Job inkController;
    /** The text search of the open document (made once the document is loaded). */
    public SearchController searchState;
    /** Back presses are taken; cleared for 1500 ms after one so a double press does not leave twice. */
    public boolean showPageChip = true;
    /** Back may leave the reader (otherwise the press is only logged); nothing clears it yet. */
    public boolean paused = true;
    /** PDF to Word ("convert_to_word") has been started for the open file. */
    public boolean wordConversionStarted;

    @Override
    public ViewBinding inflateBinding() {
        return PdfViewHolder.inflate(getLayoutInflater());
    }

    /** The first setup hook of the base activity; here it starts the reader UI. */
    @Override
    public void setupPermissionText(ViewBinding binding) {
        setupUi((PdfViewHolder) binding);
    }

    /**
     * The toolbar: the back icon (as the back key), the search button, the clear button and the
     * search field, and the options menu (any ToolbarClickListener kind from 4 up).
     */
    @Override
    public void setupExtra(ViewBinding binding) {
        PdfViewHolder holder = (PdfViewHolder) binding;
        holder.backButton.setOnClickListener(new BottomSheetClickListener(this, (byte) 0));
        holder.moreButton.setOnClickListener(new ToolbarClickListener(holder, this, (byte) 4));
        holder.searchButton.setOnClickListener(new ToolbarClickListener(holder, this, (byte) 2));
        holder.clearButton.setOnClickListener(new ToolbarClickListener(holder, this, (byte) 3));
        holder.searchField.setOnEditorActionListener(new SearchActionListener(this, holder, (byte) 2));
        holder.searchField.addTextChangedListener(new EditTextWatcher(holder, this, (byte) 4));
    }

    @Override
    public void setupPrimary(ViewBinding binding) {
    }

    @Override
    public void setupBackPressed(ViewBinding binding) {
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 15));
    }

    /** The in-app viewer gets its file through the "file_path" extra or the intent's data. */
    public void setupUi(PdfViewHolder binding) {
        Intent intent = getIntent();
        if (filePath == null && intent != null) {
            filePath = intent.getStringExtra("file_path");
            if (filePath == null && intent.getData() != null) {
                filePath = intent.getData().getPath();
            }
        }
        initReaderUi();
    }

    /** Wires the page view to the reader's bars and opens filePath (with no file, nothing opens). */
    public void initReaderUi() {
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        PDFView pdfView = binding.pdfView;
        ScrollHandleHolder handle = new ScrollHandleHolder(binding.pageScroller);
        ActionHandler3 fastSeek = new ActionHandler3(pdfView, handle, (byte) 8);
        handle.onDragging = fastSeek::invoke;
        // The page chip fades out while the thumb is dragged.
        handle.onFastSeekChanged = new PdfSettingUpdater(this, (byte) 5);
        pdfView.setScrollHandle(handle);
        PdfGestureListener gestures = new PdfGestureListener(pdfView, pdfView.l);
        pdfView.z.i = new LinkHandler(pdfView);
        binding.activity = this;
        pdfView.z.h = binding;
        pdfView.z.onLoad = pages -> {
            // Gestures reach the page view once there is a document to move.
            gestures.touchInterceptEnabled = true;
            binding.loadingView.setVisibility(View.GONE);
            // The draft holds the reader as its target while the load completes.
            ViewerEventDraft loaded = new ViewerEventDraft();
            loaded.transportName = this;
            loaded.updatePage(pages);
            // Opened by the PDF to Word tool: the open file is converted once it has loaded.
            if (!wordConversionStarted && getIntent() != null && getIntent().getBooleanExtra("convert_to_word", false)) {
                wordConversionStarted = true;
                // Once the conversion has run to its end, a recreated screen does not run it again;
                // one cancelled with the screen starts again in the new one.
                CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null,
                        new PdfTaskCoroutine(this, document != null ? document : pdfModel(filePath), password), 3)
                        .invokeOnCompletion(error -> {
                            if (error == null) getIntent().removeExtra("convert_to_word");
                            return kotlin.Unit.INSTANCE;
                        });
            }
        };
        // Each page change is remembered for the file (the main screen's "continue reading" card).
        pdfView.z.onPageChange = (page, count) -> {
            updatePageChip();
            CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null,
                    new SavePageCountCoroutine(this, page, count, null, (byte) 1), 3);
        };
        // A tap on the page chip opens go-to-page (the reader menu's first action, ActionSetup 24).
        binding.pageChipView.setOnClickListener(v -> new ActionSetup(this, binding, (byte) 24).invoke());
        pdfView.z.onError = error -> Log.e("PdfReaderActivity", "page error", error);
        // A tap on the page that no link takes hides the bars (full screen) or brings them back.
        ViewerEventDraft barsToggle = new ViewerEventDraft();
        barsToggle.uptimeMillis = this;
        pdfView.z.tap = () -> {
            boolean handled = barsToggle.onBackPressed();
            isFullScreenRequested = getReaderSettings().barsHidden;
            return handled;
        };
        applyReadingSettings(binding);
        if (filePath != null) {
            // A file unlocked in a list's password sheet opens with the session's saved password.
            String saved = getReaderSettings().repository.savedPassword;
            if (password == null && saved != null && PasswordSheet.opens(filePath, saved)) {
                password = saved;
            }
            // The file's row (marked recently read) opens the document at the page saved for it.
            runInBackground(filePath, getReaderSettings(), new DocModelCallback(this, binding, (byte) 0));
        }
    }

    /** The reading settings saved by PdfSettingUpdater, applied before a file opens. */
    public void applyReadingSettings(PdfViewHolder binding) {
        android.content.SharedPreferences prefs = getPreferences().sharedPreferences;
        boolean continuous = prefs.getBoolean("doksy_pdf_continuous", true);
        binding.pdfView.setSwipeVertical(!prefs.getBoolean("doksy_pdf_horizontal", false));
        binding.pdfView.setPageSnap(!continuous);
        binding.pdfView.setPageFling(!continuous);
        binding.pdfView.setNightMode(getReaderSettings().repository.isNightMode((byte) 3));
        binding.rootView.setKeepScreenOn(prefs.getBoolean("doksy_pdf_keep_screen_on", false));
        setScreenBrightness(prefs.getFloat("doksy_pdf_brightness", -2f));
    }

    /**
     * The options menu's reading settings, in the office viewer's options popup: each change is
     * saved and applied by its PdfSettingUpdater kind (the background by ThumbnailCallback kind 2).
     */
    public void showReadingSettings() {
        android.content.SharedPreferences prefs = getPreferences().sharedPreferences;
        boolean continuous = prefs.getBoolean("doksy_pdf_continuous", true);
        ThumbnailCallback background = new ThumbnailCallback(this, (byte) 2);
        PdfSettingUpdater continuousUpdater = new PdfSettingUpdater(this, (byte) 1);
        DocDialogs.showViewerOptions(this,
                new ViewerOptions(prefs.getBoolean("doksy_pdf_horizontal", false), continuous,
                        prefs.getInt("doksy_pdf_bg_index", 0), prefs.getFloat("doksy_pdf_brightness", -2f),
                        getReaderSettings().repository.isNightMode((byte) 3), prefs.getBoolean("doksy_pdf_keep_screen_on", false),
                        false, pageCount),
                true, true, new PdfSettingUpdater(this, (byte) 0), null, index -> background.invoke(index, null),
                new PdfSettingUpdater(this, (byte) 2), new PdfSettingUpdater(this, (byte) 3), new PdfSettingUpdater(this, (byte) 4),
                () -> continuousUpdater.invoke(!continuous), null);
    }

    /** The options menu's PDF tools for the open file, in ReaderTool's order (ActionHandler3 kind 10). */
    public void showReaderTools() {
        if (filePath == null) {
            return;
        }
        ActionHandler3 tools = new ActionHandler3(this, filePath, (byte) 10);
        String[] labels = {getString(R.string.doksy_tool_pdf_to_image), getString(R.string.doksy_tool_pdf_to_word),
                getString(R.string.doksy_menu_reload), getString(R.string.doksy_tool_merge_pdf), getString(R.string.doksy_tool_split_pdf)};
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(labels, (dialog, which) -> tools.invoke(ReaderTool.values()[which]))
                .show();
    }

    /** The document model of a PDF given only by its path (docType 3 is PDF). */
    private static DocModel pdfModel(String path) {
        File file = new File(path);
        String name = file.getName();
        String title = name.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
        return new DocModel(file.getAbsolutePath(), title, "pdf", file.length(), file.lastModified() / 1000L, 0, -1L, 0, -1L,
                (byte) 3, arr.pdfreader.documentreader.util.enums.ProtectionType.NOT_PROTECTED.getValue());
    }

    /**
     * Opens the loaded document (DocModelCallback's first load): its path becomes filePath and the
     * page view starts at the reader settings' current page (the one saved for it).
     */
    public void startPdfDocument(PdfViewHolder holder) {
        filePath = document.getPath();
        // Read before loading: a page view that has its size shows the first page at once, and that
        // page change is saved over the page to resume.
        int savedPage = getReaderSettings().currentPage;
        loadDocument(password);
        holder.pdfView.jumpTo(savedPage);
    }

    /** Opens filePath again with the password it was unlocked with. */
    public void loadDocument() {
        loadDocument(password);
    }

    /**
     * Opens filePath in the page view. A protected file (or a wrong password) brings up the
     * password sheet; an unreadable file ends the screen with a message.
     */
    public void loadDocument(String pw) {
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        try {
            binding.pdfView.load(new File(filePath), pw, 0);
            password = pw;
            // The session's password, which the reader's search and saves read.
            if (pw != null) getReaderSettings().repository.savedPassword = pw;
            if (passwordDialog != null) {
                passwordDialog.dismiss();
                passwordDialog = null;
                passwordSheet = null;
            }
        } catch (PdfPasswordException e) {
            showPasswordPrompt(pw != null);
        } catch (IOException | RuntimeException e) {
            Log.e("PdfReaderActivity", "cannot open " + filePath, e);
            Toast.makeText(this, R.string.toast_file_open_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The password sheet; after a wrong try its wrong-password line is shown (the caution line
     * belongs to the unlock tool). Cancel leaves the reader.
     */
    public void showPasswordPrompt(boolean wrongPassword) {
        if (passwordDialog != null) {
            passwordSheet.wrongPasswordView.setVisibility(wrongPassword ? View.VISIBLE : View.GONE);
            passwordSheet.passwordDoneProgress.setVisibility(View.GONE);
            return;
        }
        PdfPasswordSheetBinding sheet = PdfPasswordSheetBinding.inflate(getLayoutInflater());
        sheet.cautionContainer.setVisibility(View.GONE);
        sheet.passwordDoneProgress.setVisibility(View.GONE);
        sheet.wrongPasswordView.setVisibility(wrongPassword ? View.VISIBLE : View.GONE);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheet.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        sheet.btnCancel.setOnClickListener(v -> dialog.cancel());
        // Cancel or back leaves the reader.
        dialog.setOnCancelListener(d -> {
            passwordDialog = null;
            passwordSheet = null;
            finish();
        });
        sheet.btnTogglePassword.setOnClickListener(new DispatchingClickListener2(new kotlin.jvm.internal.Ref.BooleanRef(),
                sheet.passwordInput, sheet.btnTogglePassword, (byte) 2));
        sheet.btnDone.setOnClickListener(v -> {
            String typed = sheet.passwordInput.getText().toString();
            if (!typed.isEmpty()) {
                sheet.passwordDoneProgress.setVisibility(View.VISIBLE);
                loadDocument(typed);
            }
        });
        passwordDialog = dialog;
        passwordSheet = sheet;
        dialog.show();
    }

    /** The app's preference store, the one the permission hooks of the base activity use too. */
    public PermissionPreferences getPreferences() {
        return getDocumentService().preferenceHolder.store;
    }

    public boolean isFullscreenMode() {
        return isFullScreenRequested;
    }

    /** Shows "page / pages" on the page chip. */
    public void updatePageChip() {
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        int page = binding.pdfView.getCurrentPage();
        int count = binding.pdfView.getPageCount();
        binding.pageNumberView.setText(getString(R.string.doksy_page_chip_count, page + 1, count));
    }

    public void setScreenBrightness(float brightness) {
        AppUtils2.setScreenBrightness(this, brightness);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Result launchers must be registered before the screen starts.
        editorLauncher = new EditorLauncher(this, this::onSignatureResult, this::onImagePicked);
        pageChangeListener = new PageChangeListener(this);
        super.onCreate(bundle);
    }

    /** A new signature from the pad, camera or crop screen is placed on the current page. */
    public void onSignatureResult(androidx.activity.result.ActivityResult result) {
        Intent data = result.getData();
        PdfAnnotationController editor = editController;
        if (result.getResultCode() != RESULT_OK || data == null || editor == null) {
            return;
        }
        String id = data.getStringExtra("pe_template_id");
        editor.loadSignatures();
        SignatureRecord record = id != null ? editor.fileStore.findSignature(id) : null;
        if (record != null) {
            editor.placeSignature(record);
        }
    }

    /** A picked image goes to the editor (an insert, or a signature to crop). */
    public void onImagePicked(android.net.Uri uri) {
        PdfAnnotationController editor = editController;
        if (uri != null && editor != null) {
            new PdfViewerCallback(uri, (byte) 20).invoke(editor);
        }
    }

    public StateHolder getReaderSettings() {
        return (StateHolder) readerSettings.getValue();
    }

    public EditTool2 requestedEditMode() {
        String name = getIntent() != null ? getIntent().getStringExtra("pdf_edit_mode") : null;
        if (name != null) {
            for (EditTool2 tool : EditTool2.values()) {
                if (tool.name().equals(name)) {
                    return tool;
                }
            }
        }
        return null;
    }

    /** The editor, made on first use once the page view shows a document. */
    public PdfAnnotationController getOrCreateEditor() {
        if (editController == null) {
            // The editor's host holds this screen as its target.
            editController = new PdfAnnotationController(this, (PdfViewHolder) getBinding(), new MultiTypeDelegate(this, (byte) 0));
            // The page view offers each touch to the editor first (PdfGestureListener.onTouch).
            ((PdfViewHolder) getBinding()).pdfView.setTouchInterceptor(editController);
        }
        return editController;
    }

    /** Opens the editor in tool; onReady then gets the editor (a restored session, for one). */
    public void launchPageTask(EditTool2 tool, Transform2 onReady) {
        PdfAnnotationController editor = getOrCreateEditor();
        editor.enterMode(tool, false);
        if (onReady != null) {
            onReady.invoke(editor);
        }
    }

    public void setEditMode(EditTool2 mode) {
        onEditModeChanged(mode);
    }

    /** While editing, the editor's toolbar replaces the reader's and the page chip is hidden. */
    public void onEditModeChanged(EditTool2 mode) {
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        boolean editing = mode != null;
        binding.toolbar.setVisibility(editing || isFullscreenMode() ? View.GONE : View.VISIBLE);
        binding.toolbarBinding.root.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.pageChipView.setVisibility(editing ? View.GONE : View.VISIBLE);
    }

    /** The message over the page view while the editor writes the file; null hides it. */
    public void showProgress(String message) {
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        binding.loadingView.setVisibility(message != null ? View.VISIBLE : View.GONE);
    }

    /** Hidden bars: the system bars go too (immersive), swiping brings them back for a moment. */
    public void applyImmersiveMode() {
        androidx.core.view.WindowInsetsControllerCompat controller =
                androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }

    public void applyWindowInsets() {
        androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }

    /** Slides the reader's toolbar in (show) or out, with or without the animation. */
    public void animateBars(boolean show, boolean animate) {
        View toolbar = ((PdfViewHolder) getBinding()).toolbar;
        toolbar.animate().cancel();
        float hiddenY = -toolbar.getHeight();
        if (!animate) {
            toolbar.setTranslationY(show ? 0f : hiddenY);
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        if (show) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.animate().translationY(0f).setDuration(200L).start();
        } else {
            toolbar.animate().translationY(hiddenY).setDuration(200L)
                    .withEndAction(() -> toolbar.setVisibility(View.GONE)).start();
        }
    }

    /**
     * After a layout setting changed: the current page is kept under the file's path (the key
     * the reader restores it from) and the screen is built again with the new setting.
     */
    public void saveCurrentPage() {
        if (filePath != null) {
            getPreferences().putInt(filePath, ((PdfViewHolder) getBinding()).pdfView.getCurrentPage());
        }
        recreate();
    }

    /** The page view's background, the one chosen under "doksy_pdf_bg_index" (0..4). */
    public void applyBackground() {
        int[] colors = DocDialogs.backgroundColors(this);
        int index = Math.max(0, Math.min(colors.length - 1, getPreferences().sharedPreferences.getInt("doksy_pdf_bg_index", 0)));
        ((PdfViewHolder) getBinding()).pdfView.setBackgroundColor(colors[index]);
    }

    /** Shows the selected search match: its page comes into view and the count reads "n/total". */
    public void showSearchResult(Integer page) {
        PdfViewHolder binding = (PdfViewHolder) getBinding();
        SearchController search = searchState;
        if (page != null) {
            binding.pdfView.jumpTo(page, true);
        }
        if (search != null && search.index >= 0) {
            binding.resultCountView.setVisibility(View.VISIBLE);
            binding.resultCountView.setText((search.index + 1) + "/" + search.highlights.size());
        }
        binding.pdfView.invalidate();
    }

    /**
     * Opens the search row over the toolbar (the search button), or closes it with its keyboard
     * when it is open.
     */
    public void updateBarVisibility(PdfViewHolder binding) {
        if (binding.searchNavigationView.getVisibility() == View.VISIBLE) {
            AppUtils.hideKeyboard(binding.searchField);
            binding.searchNavigationView.setVisibility(View.GONE);
        } else {
            binding.searchNavigationView.setVisibility(View.VISIBLE);
            binding.searchField.requestFocus();
        }
    }

    /** Leaves the reader as the office viewer does: over a home screen when it is the task root. */
    public void closeReader() {
        if (isTaskRoot()) {
            startActivity(new Intent(this, arr.pdfreader.documentreader.view.activities.main.MainActivity.class));
        }
        AdManager.INSTANCE.destroyAd2(this instanceof arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity
                ? AdConfigType.NATIVE_INTENT_READER : AdConfigType.NATIVE_READER);
        ActivityAnimator.animateExit(this, true);
        finish();
    }

    @Override
    public void onDestroy() {
        if (passwordDialog != null) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
        if (binding != null) {
            ((PdfViewHolder) binding).pdfView.recycle();
        }
        super.onDestroy();
    }
}
