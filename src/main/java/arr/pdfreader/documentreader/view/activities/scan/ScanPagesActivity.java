/*
 * Shows the pages of a scan session in a reorderable grid and drives their conversion and saving.
 * The constructor builds the adapter, the touch callback and the lazy values. setupPermissionText
 * then fetches the session, wires the RecyclerView and draws the grid and button labels for the
 * first time. Every method that reads session throws if it is still null, so they rely on
 * setupPermissionText having run. The converting flag blocks camera launches and new exports while
 * work runs, processing keeps startConversion from starting twice, and onResume refreshes the grid
 * and starts conversion when any page lacks valid output.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.RangeUtils;
import unnamed.Pair2;
import unnamed.AdConfigType;
import unnamed.AdManager;
import unnamed.AppHelpers;
import unnamed.AppPrefs;
import unnamed.AppUtils3;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.ClickHandler2;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingLambda;
import unnamed.DocScanClassifier;
import unnamed.DocumentTaskCoroutine;
import unnamed.ErrorReporter;

import unnamed.ViewBinding;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.DocumentSvgConverter;
import unnamed.MultiTypeAdapter;
import unnamed.NullChecks;
import unnamed.ReorderTouchCallback;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.SaveScanPagesCoroutine;
import unnamed.ScanPage;
import unnamed.ScanPagesBinding;
import unnamed.ScanPagesClickListener;
import unnamed.ScanPagesTask;
import unnamed.ScanProgressBinding;
import unnamed.DebugLog;

public final class ScanPagesActivity extends OpsManagerActivity<ViewBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the initializer is not synchronized and the value
     * must only be read from one thread.
     */
    public final LazyHolder lazyDelegate;
    /**
     * Lazily built AppPrefs; setupPermissionText reads the reorder_tip_closed flag from its prefs.
     */
    public final LazyValue prefsLazy;
    public final LazyValue columnsLazy;
    /**
     * One adapter instance is kept for the activity's life; updateGridLayout and onResume call
     * notifyDataSetChanged on it instead of replacing it.
     */
    public final MultiTypeAdapter pageAdapter;
    public final HashMap pageCache;
    /**
     * Attached to rvPages through an ItemTouchHelper in setupPermissionText, so the grid's drag
     * and swipe handling is whatever this callback defines.
     */
    public final ReorderTouchCallback touchCallback;
    /**
     * Assigned in setupPermissionText; each reader checks it and throws through
     * NullChecks.throwUninitialized while it is null.
     */
    public ScanSession session;
    /**
     * When true, onResume does only the superclass work and skips the refresh and conversion
     * check.
     */
    public boolean skipResume;
    /**
     * Set by startConversion before it launches its coroutine; while true, further startConversion
     * calls return without acting.
     */
    public boolean processing;
    /**
     * Set by startConversion and exportPages; while true, openCamera and exportPages do nothing.
     */
    public boolean converting;
    public boolean closing;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only builds lazy holders, the adapter and callbacks; no binding or session exists yet, so
     * nothing here may touch either.
     */
    public ScanPagesActivity() {
        DispatchingLambda initializer = new DispatchingLambda(this, (byte) 12);
        this.lazyDelegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, initializer);
        ScanPagesTask prefsInitializer = new ScanPagesTask(this, (byte) 0);
        this.prefsLazy = new LazyValue(prefsInitializer);
        this.pageAdapter = new MultiTypeAdapter(this, (byte) 4);
        this.pageCache = new HashMap<>();
        this.touchCallback = new ReorderTouchCallback(this);
        // Its initializer does not run until getDefaultColumns first reads the value.
        ScanPagesTask columnsInitializer = new ScanPagesTask(this, (byte) 2);
        this.columnsLazy = new LazyValue(columnsInitializer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_scan_pages, null, false);

        int id = R.id.bottomBar;
        // bottomBar and tvTitle are only checked for presence; neither is passed to the binding.
        if (((LinearLayout) AppUtils3.findViewInChildren(R.id.bottomBar, rootView)) != null) {
            id = R.id.btnContinuous;
            LinearLayout btnContinuous = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnContinuous, rootView);
            if (btnContinuous != null) {
                id = R.id.btnConvert;
                TextView btnConvert = (TextView) AppUtils3.findViewInChildren(R.id.btnConvert, rootView);
                if (btnConvert != null) {
                    id = R.id.btnMargins;
                    LinearLayout btnMargins = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnMargins, rootView);
                    if (btnMargins != null) {
                        id = R.id.btnSave;
                        LinearLayout btnSave = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnSave, rootView);
                        if (btnSave != null) {
                            id = R.id.ivBack;
                            ImageView ivBack = (ImageView) AppUtils3.findViewInChildren(R.id.ivBack, rootView);
                            if (ivBack != null) {
                                id = R.id.ivContinuous;
                                ImageView ivContinuous = (ImageView) AppUtils3.findViewInChildren(R.id.ivContinuous, rootView);
                                if (ivContinuous != null) {
                                    id = R.id.ivMargins;
                                    ImageView ivMargins = (ImageView) AppUtils3.findViewInChildren(R.id.ivMargins, rootView);
                                    if (ivMargins != null) {
                                        id = R.id.ivTipClose;
                                        ImageView ivTipClose = (ImageView) AppUtils3.findViewInChildren(R.id.ivTipClose, rootView);
                                        if (ivTipClose != null) {
                                            id = R.id.rvPages;
                                            RecyclerView rvPages = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvPages, rootView);
                                            if (rvPages != null) {
                                                id = R.id.tipRow;
                                                LinearLayout tipRow = (LinearLayout) AppUtils3.findViewInChildren(R.id.tipRow, rootView);
                                                if (tipRow != null) {
                                                    id = R.id.tvAdd;
                                                    TextView tvAdd = (TextView) AppUtils3.findViewInChildren(R.id.tvAdd, rootView);
                                                    if (tvAdd != null) {
                                                        id = R.id.tvContinuous;
                                                        TextView tvContinuous = (TextView) AppUtils3.findViewInChildren(R.id.tvContinuous, rootView);
                                                        if (tvContinuous != null) {
                                                            id = R.id.tvMargins;
                                                            TextView tvMargins = (TextView) AppUtils3.findViewInChildren(R.id.tvMargins, rootView);
                                                            if (tvMargins != null) {
                                                                id = R.id.tvTitle;
                                                                if (((TextView) AppUtils3.findViewInChildren(R.id.tvTitle, rootView)) != null) {
                                                                    return new ScanPagesBinding((ConstraintLayout) rootView, btnContinuous, btnConvert, btnMargins, btnSave, ivBack, ivContinuous, ivMargins, ivTipClose, rvPages, tipRow, tvAdd, tvContinuous, tvMargins);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // readable name for the message. The null return is reached only if fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding layoutBinding) {
        ScanPagesBinding binding = (ScanPagesBinding) layoutBinding;
    }

    @Override
    public final void setupBackPressed(ViewBinding layoutBinding) {
        ScanPagesBinding binding = (ScanPagesBinding) layoutBinding;
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 21));
        binding.ivBack.setOnClickListener(new ScanPagesClickListener(this, (byte) 0));
        binding.tvAdd.setOnClickListener(new ScanPagesClickListener(this, (byte) 1));
        // Unlike the other buttons, the tip-close handler is also given the binding.
        binding.ivTipClose.setOnClickListener(new ClickHandler2(this, binding, (byte) 26));
        binding.btnContinuous.setOnClickListener(new ScanPagesClickListener(this, (byte) 2));
        binding.btnSave.setOnClickListener(new ScanPagesClickListener(this, (byte) 3));
        binding.btnMargins.setOnClickListener(new ScanPagesClickListener(this, (byte) 4));
        binding.btnConvert.setOnClickListener(new ScanPagesClickListener(this, (byte) 5));
    }

    @Override
    public final void setupPermissionText(ViewBinding layoutBinding) {
        ScanPagesBinding binding = (ScanPagesBinding) layoutBinding;
        DocScanClassifier classifier = DocScanClassifier.instance;
        Context appContext = getApplicationContext();
        DocScanClassifier.init(appContext);
        this.session = DebugLog.getSession(this);
        RecyclerView rvPages = binding.rvPages;
        rvPages.setAdapter(this.pageAdapter);
        new ItemTouchHelper(this.touchCallback).attachToRecyclerView(rvPages);
        // GONE rather than INVISIBLE, so a closed tip takes no space; the pref defaults to false,
        // so the tip shows until reorder_tip_closed is stored as true.
        binding.tipRow.setVisibility(((AppPrefs) this.prefsLazy.getValue()).prefs.getBoolean("reorder_tip_closed", false) ? View.GONE : View.VISIBLE);
        this.updateGridLayout();
        this.updateControls();
        AdManager adManager = AdManager.INSTANCE;
        AdConfigType adConfig = AdConfigType.INTER_TOOLS;
        // INTER_TOOLS is an enum constant, so this loading layout is set on settings shared by
        // every use of that ad type, before the load starts.
        adConfig.settings.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
        AdManager.loadInterstitial(adManager, this, adConfig);
    }

    /**
     * Starts ScanCameraActivity with mode 2 and a null page id. While converting is set it does
     * nothing, so no capture can start during a conversion or save.
     */
    public final void openCamera() {
        if (!this.converting) {
            Intent intent = new Intent(this, ScanCameraActivity.class).putExtra("scan_camera_mode", 2).putExtra("scan_page_id", (String) null);
            this.startActivity(intent);
        }
    }

    /**
     * Builds a fresh GridLayoutManager on each call rather than changing the span count, then
     * rebinds every item.
     */
    public final void updateGridLayout() {
        ScanSession session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        // Continuous mode shows one page per row, otherwise the column count follows the screen width.
        int columnCount = session.continuous ? 1 : RangeUtils.coerceIn(this.getResources().getConfiguration().screenWidthDp / 160, 2, 5);
        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        ((ScanPagesBinding) this.getBinding()).rvPages.setLayoutManager(layoutManager);
        this.pageAdapter.notifyDataSetChanged();
    }

    /**
     * Reading columnsLazy runs its initializer once and caches it; the boxed Number is unboxed to
     * an int.
     */
    public final int getDefaultColumns() {
        return ((Number) this.columnsLazy.getValue()).intValue();
    }

    /**
     * Shows a loading dialog at 0 percent and launches a DocumentTaskCoroutine with the dialog,
     * progress views and onComplete. processing is set first, so a second call, such as from
     * onResume while the dialog is up, returns at once; converting blocks the camera and export
     * meanwhile. onComplete may be null, as onResume passes.
     */
    public final void startConversion(ScanPagesTask onComplete) {
        if (!this.processing) {
            this.processing = true;
            this.converting = true;
            Pair2 dialogPair = AppHelpers.createLoadingDialog(this);
            Dialog dialog = (AlertDialog) dialogPair.first;
            ScanProgressBinding progressBinding = (ScanProgressBinding) dialogPair.second;
            progressBinding.tvMessage.setText(R.string.doksy_scan_processing);
            progressBinding.tvPercent.setText(this.getString(R.string.doksy_scan_percent, Integer.valueOf(0)));
            dialog.show();
            // Launched on the lifecycle scope, so the coroutine is cancelled when the activity's
            // lifecycle is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DocumentTaskCoroutine(this, dialog, onComplete, progressBinding, (byte) 9), 3);
        }
    }

    /**
     * Divides the RecyclerView width by the current span count, using one column when the layout
     * manager is not a grid. Example: 1080 px wide with 3 spans gives 360 px. Before layout the
     * width is 0, so the result is 0, and the max with 1 keeps a zero span count from dividing by
     * zero.
     */
    public final int getItemWidth() {
        int totalWidth = ((ScanPagesBinding) this.getBinding()).rvPages.getWidth();
        RecyclerView.LayoutManager currentManager = ((ScanPagesBinding) this.getBinding()).rvPages.getLayoutManager();
        GridLayoutManager layoutManager = currentManager instanceof GridLayoutManager ? (GridLayoutManager) currentManager : null;
        int spanCount = layoutManager != null ? layoutManager.getSpanCount() : 1;
        return totalWidth / Math.max(1, spanCount);
    }

    /**
     * Each toggle label and icon names the opposite of the session's current state: continuous
     * mode shows the thumbnail label and icon, margins on shows the no-margins ones. The convert
     * button shows the page count, for example 3 for three pages, and is disabled when the session
     * has no pages.
     */
    public final void updateControls() {
        ScanPagesBinding binding = (ScanPagesBinding) this.getBinding();
        TextView btnConvert = binding.btnConvert;
        TextView tvContinuous = binding.tvContinuous;
        ScanSession session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        tvContinuous.setText(session.continuous ? R.string.doksy_scan_thumbnail : R.string.doksy_scan_continuous);
        ImageView ivContinuous = binding.ivContinuous;
        session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        ivContinuous.setImageResource(session.continuous ? R.drawable.ic_scan_thumbnail : R.drawable.ic_scan_continuous);
        TextView tvMargins = binding.tvMargins;
        session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        tvMargins.setText(session.margins ? R.string.doksy_scan_no_margins : R.string.doksy_scan_margins);
        ImageView ivMargins = binding.ivMargins;
        session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        ivMargins.setImageResource(session.margins ? R.drawable.ic_scan_no_margins : R.drawable.ic_scan_margins);
        session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        btnConvert.setText(this.getString(R.string.doksy_scan_convert_count, Integer.valueOf(session.pages.size())));
        session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        btnConvert.setEnabled(!session.pages.isEmpty());
    }

    /**
     * Copies the session pages into a list, then either hands off to startConversion when any page
     * lacks valid output, or shows a saving dialog and launches SaveScanPagesCoroutine with that
     * list and the margins flag. With no pages, or while converting, it does nothing.
     */
    public final void exportPages() {
        ScanSession session = this.session;
        if (session == null) {
            NullChecks.throwUninitialized("session");
            throw null;
        }
        List<ScanPage> pages = CollectionUtils.toList(session.pages);
        if (!pages.isEmpty() && !this.converting) {
            // Pages that are not processed yet are converted first.
            for (ScanPage page : pages) {
                if (!page.isOutputValid()) {
                    // Returns right after starting conversion, so no save begins in this call.
                    this.startConversion(new ScanPagesTask(this, (byte) 1));
                    return;
                }
            }
            // Set before the dialog shows, so openCamera and a repeated export are blocked while
            // saving.
            this.converting = true;
            Pair2 dialogPair = AppHelpers.createLoadingDialog(this);
            AlertDialog dialog = (AlertDialog) dialogPair.first;
            ScanProgressBinding progressBinding = (ScanProgressBinding) dialogPair.second;
            progressBinding.tvMessage.setText(R.string.doksy_scan_saving);
            progressBinding.tvPercent.setText(this.getString(R.string.doksy_scan_percent, Integer.valueOf(0)));
            dialog.show();
            ScanSession currentSession = this.session;
            if (currentSession == null) {
                NullChecks.throwUninitialized("session");
                throw null;
            }
            // Read once into a primitive, so a later change to the session's margins setting does
            // not reach this save.
            boolean margins = currentSession.margins;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SaveScanPagesCoroutine(this, dialog, pages, progressBinding, margins, null), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.skipResume) {
            this.pageAdapter.notifyDataSetChanged();
            this.updateControls();
            ScanSession session = this.session;
            if (session == null) {
                NullChecks.throwUninitialized("session");
                throw null;
            }

            ArrayList pages = session.pages;
            if (!pages.isEmpty()) {
                for (Object page : pages) {
                    if (!((ScanPage) page).isOutputValid()) {
                        this.startConversion(null);
                        return;
                    }
                }
            }
        }
    }
}
