package arr.pdfreader.documentreader.gallery.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import android.view.inputmethod.InputMethodManager;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.CameraActivity;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.BackPressHandler;
import unnamed.ClickHandler2;
import unnamed.CoroutineLauncher2;
import unnamed.CursorSwapTask;
import unnamed.DelegatingSupplier;
import unnamed.DocumentTaskContinuation;
import unnamed.ImageItem;
import unnamed.ImageReorderAdapter;
import unnamed.ImageReorderSheetAction;
import unnamed.ImagesReorderBinding;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MediaSelection;
import unnamed.OpsManagerActivity;
import unnamed.StateHolder;

/**
 * Images to PDF: shows the pictures picked in the gallery or taken with the camera (the shared
 * MediaSelection) in page order, lets the user drag them into another order, delete some or add
 * more, and converts them into one PDF (DocumentTaskContinuation kind 15 onwards).
 */
public final class ImagesReorderActivity extends OpsManagerActivity<ImagesReorderBinding> {
    /** Read by merged code only to make sure this class is initialised. */
    public static int DEFAULT_FLAG;
    public static int requestCode;
    public static int STABLE;
    public static int reorderState;
    public static int E;

    /** The shared view model (DelegatingSupplier kind 20). */
    public final LazyValue stateHolder = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
            new DelegatingSupplier(this, (byte) 20));
    /** The keyboard service from Koin, for the file name prompt of the export. */
    public final LazyValue inputMethodLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
            new DelegatingSupplier(InputMethodManager.class, (byte) 21));
    /** The drag helper over ReorderTouchCallback (ImageReorderSheetAction kind 2). */
    public final LazyValue itemTouchHelper = LazyFactory.lazy(LazyThreadSafetyMode.NONE,
            new ImageReorderSheetAction(this, (byte) 2));

    /** The gallery's shared selection; its order is the page order. */
    public MediaSelection mediaSelection;
    public ImageReorderAdapter adapter;
    /** True from the convert press until the PDF is written: back and edits wait. */
    public boolean isSaving;
    /** True while a picture is being dragged. */
    public boolean dragging;
    /** Set when the user discards the pictures and leaves. */
    public boolean isQuitting;
    /** The PDF written last, for the result screen. */
    public String savedPath;

    public final StateHolder getViewModel() {
        return (StateHolder) stateHolder.getValue();
    }

    @Override
    public final ImagesReorderBinding inflateBinding() {
        return ImagesReorderBinding.inflate(getLayoutInflater());
    }

    // This screen has no permission text to style.
    @Override
    public final void setupPermissionText(ImagesReorderBinding binding) {
    }

    @Override
    public final void setupBackPressed(ImagesReorderBinding binding) {
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 9));
        binding.btnBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public final void setupPrimary(ImagesReorderBinding binding) {
        mediaSelection = MediaSelection.getInstance(this);
        adapter = new ImageReorderAdapter(new ArrayList(mediaSelection.selectedItems),
                item -> {
                    // The selection drops the picture too, so a later visit does not bring it back.
                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                            new DocumentTaskContinuation(this, (ImageItem) item, null, (byte) 16), 3);
                    return Unit.INSTANCE;
                },
                () -> {
                    updateCount();
                    return Unit.INSTANCE;
                },
                v -> showAddPagesChoice());
        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImages.setAdapter(adapter);
        ((ItemTouchHelper) itemTouchHelper.getValue()).attachToRecyclerView(binding.rvImages);
        binding.btnConvert.setOnClickListener(v -> convertToPdf());
        binding.tutorial.tutorialView.setOnClickListener(new ClickHandler2(this, binding.tutorial, (byte) 12));
        // Shows the drag hint unless dismissed before, and loads the tools interstitial.
        new CursorSwapTask(binding.tutorial, this, (byte) 18).run();
        showProgress(false);
        updateCount();
    }

    private void updateCount() {
        int count = adapter.items.size();
        ImagesReorderBinding binding = getBinding();
        binding.tvTitle.setText(getResources().getQuantityString(R.plurals.images_selected, count, count));
        binding.btnConvert.setEnabled(count > 0);
    }

    public final void showProgress(boolean visible) {
        getBinding().progressOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** "Add pages": camera or gallery (ImageReorderSheetAction kinds 0 and 1). */
    private void showAddPagesChoice() {
        if (isSaving) return;
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_pages)
                .setItems(new CharSequence[]{getString(R.string.camera), getString(R.string.gallery)},
                        (dialog, which) -> new ImageReorderSheetAction(this, (byte) which).invoke())
                .show();
    }

    /** Asks for the camera (true) or the gallery (false); a grant then opens it. */
    public final void showPermissionDialog(boolean camera) {
        if (camera) {
            requestCameraPermission();
        } else {
            requestGalleryPermission();
        }
    }

    @Override
    public final void onCameraResult(boolean granted) {
        if (granted) openCamera();
    }

    @Override
    public final void onGalleryResult(boolean granted) {
        if (granted) openGallery();
    }

    /**
     * The camera and the gallery add to the shared selection and open this screen again, so this
     * one closes; an existing camera or gallery screen below is reused.
     */
    public final void openCamera() {
        startActivity(new Intent(this, CameraActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    public final void openGallery() {
        startActivity(new Intent(this, MyGalleryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /**
     * The pictures go on in the order shown; kind 15 hides the progress, asks for the file name
     * and writes the PDF.
     */
    public final void convertToPdf() {
        if (isSaving || dragging || adapter.items.isEmpty()) return;
        FirebaseUtilKt.logFirebase(this, "a_imageReorder_convert_press",
                "Event is triggered when convert is clicked on Image Reorder activity");
        isSaving = true;
        showProgress(true);
        ArrayList paths = new ArrayList();
        for (Object item : adapter.items) {
            paths.add(((ImageItem) item).uri.toString());
        }
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new DocumentTaskContinuation(this, paths, null, (byte) 15), 3);
    }
}
