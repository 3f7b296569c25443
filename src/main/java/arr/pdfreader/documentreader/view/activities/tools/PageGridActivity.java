/*
 * Shows a PDF's pages as a two-column grid for picking pages, in one of two layouts chosen by the
 * flag from watermarkLazy. setupPermissionText reads the "extra_path" extra, shapes the header for
 * the mode and builds the adapter. setupPrimary then uses pdfPath: without a path it falls back to
 * the PDF-to-image picker, and with one it shows the opening overlay and asks PasswordSheet to
 * open the file, passing the StateHolder from binding3 and its callbacks. selectedPages and
 * pageCount drive updateSelectionUi. noWatermark drives updateWatermarkUi and the adapter's
 * watermark flag, and job's renderer is closed in onDestroy.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.DocumentSvgConverter;
import unnamed.DivAdUtils;
import unnamed.PdfPageRenderer;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.ErrorReporter;
import unnamed.PageGridBinding;
import unnamed.PageGridCallback;
import unnamed.PageGridItemListener;
import unnamed.PdfToolType;
import unnamed.PageGridClickListener;
import unnamed.PasswordSheet;
import unnamed.CompositeHelper;
import unnamed.PageThumbnailLoader;
import unnamed.StateHolder;
import unnamed.ActionHandler3;
import unnamed.PageGridAdapter;
import unnamed.ByteBufferPool;
import kotlin.LazyThreadSafetyMode;
import unnamed.PageBinding;
import unnamed.ArgChecks;
import unnamed.DelegatingSupplier;
import unnamed.ViewBinding;
import unnamed.AppUtils3;
import unnamed.OpsManagerActivity;

public final class PageGridActivity extends OpsManagerActivity {
    public static final int STABLE = 0;
    public boolean processing;
    public String resultPath;
    public String pdfPath;
    public PageGridAdapter adapter;
    public PdfPageRenderer job;

    /** The open document's page renderer, or null until it is open (PageThumbnailLoader). */
    public final PdfPageRenderer getPageRenderer() {
        return job;
    }

    // The password the PDF opened with (null when it has none); the page renderer and the image
    // export open the file with it.
    public String unusedPath;
    /**
     * Supplies the mode flag read by isWatermarkMode; every mode-dependent layout choice in
     * setupPermissionText, and the adapter's mode, come from its value.
     */
    public final ByteBufferPool watermarkLazy = new ByteBufferPool(new PageGridCallback(this, (byte) 0));

    /**
     * Built lazily without locking (LazyThreadSafetyMode.NONE) and handed to PasswordSheet as its
     * StateHolder when the PDF is opened.
     */
    public final LazyHolder binding3 = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 27));
    /**
     * A LinkedHashSet keeps selected pages unique and in insertion order; its size is the count
     * shown in the title and gates the primary button.
     */
    public final LinkedHashSet selectedPages;
    /**
     * Starts at 0; updateSelectionUi compares the selection size against it.
     */
    public int pageCount;
    /**
     * Set to true in the constructor. When true, updateWatermarkUi marks the radioWatermark option
     * and gives tvWatermark the primary text colour; when false, the radioNoWatermark option gets
     * them instead.
     */
    public boolean noWatermark;

    public PageGridActivity() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.selectedPages = linkedHashSet;
        this.noWatermark = true;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_doksy_page_grid, null, false);
        // id is updated before each lookup so the failure below names the missing view; the root
        // and all sixteen looked-up views go into the binding.
        int id = R.id.btnPrimary;
        TextView btnPrimary = (TextView) AppUtils3.findViewInChildren(R.id.btnPrimary, view);
        if (btnPrimary != null) {
            id = R.id.btnSelectAll;
            LinearLayout btnSelectAll = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnSelectAll, view);
            if (btnSelectAll != null) {
                id = R.id.header;
                LinearLayout header = (LinearLayout) AppUtils3.findViewInChildren(R.id.header, view);
                if (header != null) {
                    id = R.id.ivBack;
                    ImageView ivBack = (ImageView) AppUtils3.findViewInChildren(R.id.ivBack, view);
                    if (ivBack != null) {
                        id = R.id.ivClose;
                        ImageView ivClose = (ImageView) AppUtils3.findViewInChildren(R.id.ivClose, view);
                        if (ivClose != null) {
                            id = R.id.ivSelectAll;
                            ImageView ivSelectAll = (ImageView) AppUtils3.findViewInChildren(R.id.ivSelectAll, view);
                            if (ivSelectAll != null) {
                                id = R.id.optNoWatermark;
                                LinearLayout optNoWatermark = (LinearLayout) AppUtils3.findViewInChildren(R.id.optNoWatermark, view);
                                if (optNoWatermark != null) {
                                    id = R.id.optWatermark;
                                    LinearLayout optWatermark = (LinearLayout) AppUtils3.findViewInChildren(R.id.optWatermark, view);
                                    if (optWatermark != null) {
                                        id = R.id.progress;
                                        View progressView = AppUtils3.findViewInChildren(R.id.progress, view);
                                        if (progressView != null) {
                                            PageBinding progress = PageBinding.bind(progressView);
                                            id = R.id.radioNoWatermark;
                                            ImageView radioNoWatermark = (ImageView) AppUtils3.findViewInChildren(R.id.radioNoWatermark, view);
                                            if (radioNoWatermark != null) {
                                                id = R.id.radioWatermark;
                                                ImageView radioWatermark = (ImageView) AppUtils3.findViewInChildren(R.id.radioWatermark, view);
                                                if (radioWatermark != null) {
                                                    id = R.id.rowWatermark;
                                                    LinearLayout rowWatermark = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowWatermark, view);
                                                    if (rowWatermark != null) {
                                                        id = R.id.rvPages;
                                                        RecyclerView rvPages = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvPages, view);
                                                        if (rvPages != null) {
                                                            id = R.id.tvNoWatermark;
                                                            TextView tvNoWatermark = (TextView) AppUtils3.findViewInChildren(R.id.tvNoWatermark, view);
                                                            if (tvNoWatermark != null) {
                                                                id = R.id.tvTitle;
                                                                TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, view);
                                                                if (tvTitle != null) {
                                                                    id = R.id.tvWatermark;
                                                                    TextView tvWatermark = (TextView) AppUtils3.findViewInChildren(R.id.tvWatermark,
                                                                            view);
                                                                    if (tvWatermark != null) {
                                                                        return new PageGridBinding((FrameLayout) view, btnPrimary, btnSelectAll,
                                                                                header, ivBack, ivClose, ivSelectAll, optNoWatermark,
                                                                                optWatermark, progress, radioNoWatermark, radioWatermark, rowWatermark,
                                                                                rvPages, tvNoWatermark, tvTitle, tvWatermark);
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
        }
        // id holds the lookup that failed, so the report names that view; the method then returns
        // null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        PageGridBinding g = (PageGridBinding) binding;
        String str = this.pdfPath;
        // With no path there is nothing to show, so the PDF-to-image picker starts instead and
        // this screen finishes, which keeps back navigation from the picker off an empty grid.
        if (str == null) {
            startActivity(CompositeHelper.createPickerIntent(this, false, null, (byte) 0, PdfToolType.PDF_TO_IMAGE, 12));
            finish();
        } else {
            // The overlay goes up before the open request starts, and nothing in this method hides
            // it again, so hiding it is left to the callbacks passed along.
            showProgress(getString(R.string.doksy_opening));
            PasswordSheet.launchRequest(this, str, (StateHolder) this.binding3.getValue(), new PageGridCallback(this, (byte) 1), new PageGridItemListener(this, (byte) 1), new ActionHandler3(this, str, (byte) 9));
        }
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {
        PageGridBinding g = (PageGridBinding) binding;
        // All six listeners share one class and are told apart by codes 0 to 5: back, close,
        // select-all, the two watermark options and the primary button.
        g.ivBack.setOnClickListener(new PageGridClickListener(this, (byte) 0));
        g.ivClose.setOnClickListener(new PageGridClickListener(this, (byte) 1));
        g.btnSelectAll.setOnClickListener(new PageGridClickListener(this, (byte) 2));
        g.optWatermark.setOnClickListener(new PageGridClickListener(this, (byte) 3));
        g.optNoWatermark.setOnClickListener(new PageGridClickListener(this, (byte) 4));
        g.btnPrimary.setOnClickListener(new PageGridClickListener(this, (byte) 5));
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        PageGridBinding g = (PageGridBinding) binding;
        View ivClose = g.ivClose;
        RecyclerView n = g.rvPages;
        DivAdUtils.loadInterToolsAd();
        // setupPrimary depends on this value; a missing extra leaves it null, which sends the user
        // to the picker.
        this.pdfPath = getIntent().getStringExtra("extra_path");
        // In watermark mode the back arrow and title are hidden while the close icon, the
        // watermark row and the Convert label appear; outside it the reverse holds and the button
        // reads Continue (0 is VISIBLE, 8 is GONE).
        g.ivBack.setVisibility(!isWatermarkMode() ? 0 : 8);
        ivClose.setVisibility(isWatermarkMode() ? 0 : 8);
        // i2 starts as GONE and becomes VISIBLE only in watermark mode, for the watermark row.
        int i2 = 8;
        g.tvTitle.setVisibility(isWatermarkMode() ? 8 : 0);
        LinearLayout linearLayout2 = g.rowWatermark;
        if (isWatermarkMode()) {
            i2 = 0;
        }
        linearLayout2.setVisibility(i2);
        g.btnPrimary.setText(isWatermarkMode() ? R.string.doksy_convert : R.string.doksy_continue);
        if (isWatermarkMode()) {
            // Watermark mode tightens the header to 12/10/12/6 dp, drops the close icon's start
            // margin when its layout params carry margins, and indents select-all by 8 dp.
            g.header.setPadding(dpToPx(12), dpToPx(10), dpToPx(12), dpToPx(6));
            ViewGroup.LayoutParams layoutParams = ivClose.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.setMarginStart(0);
            }
            g.btnSelectAll.setPadding(dpToPx(8), 0, 0, 0);
        }
        // The grid's top padding is 10 dp in watermark mode and 6 dp otherwise, and the other
        // sides keep their layout values.
        n.setPadding(n.getPaddingLeft(), dpToPx(isWatermarkMode() ? 10 : 6), n.getPaddingRight(), n.getPaddingBottom());
        boolean isWatermarkMode = isWatermarkMode();
        // The adapter gets the mode, the lifecycle scope (which AndroidX cancels when the activity
        // is destroyed), a thumbnail loader over this activity and the item listener.
        PageGridAdapter pageGridAdapter = new PageGridAdapter(isWatermarkMode, LifecycleOwnerKt.getLifecycleScope(this), new PageThumbnailLoader(this), new PageGridItemListener(this, (byte) 0));
        this.adapter = pageGridAdapter;
        n.setLayoutManager(new GridLayoutManager(this, 2));
        n.setAdapter(pageGridAdapter);
        // Both updates come after the adapter is assigned, because updateWatermarkUi throws while
        // adapter is still null.
        updateWatermarkUi();
        updateSelectionUi();
    }

    public final int dpToPx(int i2) {
        // Multiplies by the display density and truncates toward zero; at density 2.75, 10 dp
        // gives 27.5 and becomes 27 px.
        return (int) (getResources().getDisplayMetrics().density * i2);
    }

    public final boolean isWatermarkMode() {
        return ((Boolean) this.watermarkLazy.getValue()).booleanValue();
    }

    public final void updateSelectionUi() {
        PageGridBinding g = (PageGridBinding) getBinding();
        TextView textView = g.btnPrimary;
        int size = this.selectedPages.size();
        g.tvTitle.setText(getString(R.string.doksy_selected_count, new Object[]{Integer.valueOf(size)}));
        // The pageCount > 0 guard keeps a document with no counted pages from showing select-all
        // as checked. With 0 pages and 0 selected the sizes match but the icon stays unselected,
        // while 12 of 12 selected checks it.
        g.ivSelectAll.setSelected(this.pageCount > 0 && size == this.pageCount);
        // The primary button needs at least one selected page; with none it is disabled and drawn
        // at half opacity.
        textView.setEnabled(size > 0);
        textView.setAlpha(size > 0 ? 1.0f : 0.5f);
    }

    public final void updateWatermarkUi() {
        PageGridBinding g = (PageGridBinding) getBinding();
        // Each option's radio state and label colour mirror the other's, so exactly one option
        // looks chosen.
        g.radioWatermark.setSelected(this.noWatermark);
        g.radioNoWatermark.setSelected(!this.noWatermark);
        g.tvWatermark.setTextColor(getColor(this.noWatermark ? R.color.doksy_text_primary : R.color.doksy_icon_dark));
        g.tvNoWatermark.setTextColor(getColor(!this.noWatermark ? R.color.doksy_text_primary : R.color.doksy_icon_dark));
        PageGridAdapter pageGridAdapter = this.adapter;
        if (pageGridAdapter == null) {
            // Reached if this runs before setupPermissionText has built the adapter; it throws
            // rather than continuing.
            ArgChecks.throwUninitialized("adapter");
            throw null;
        }
        boolean z = this.noWatermark;
        // Only redraw the pages when the flag actually changes and the adapter is ready.
        if (pageGridAdapter.watermark != z) {
            // The flag is stored even while nothing is loaded, so rows bound later already use it;
            // only loaded content needs the full refresh.
            pageGridAdapter.watermark = z;
            if (pageGridAdapter.loaded) {
                pageGridAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void showProgress(String message) {
        PageBinding j = ((PageGridBinding) getBinding()).progress;
        ((FrameLayout) j.overlay).setVisibility(message != null ? 0 : 8);
        if (message != null) {
            ((TextView) j.message).setText(message);
        }
    }

    @Override
    public final void onDestroy() {
        // The renderer is closed before super.onDestroy and job is cleared, so getPageRenderer
        // returns null afterwards and this field cannot trigger a second close.
        PdfPageRenderer pdfPageRenderer = this.job;
        if (pdfPageRenderer != null) {
            pdfPageRenderer.close();
        }
        this.job = null;
        super.onDestroy();
    }
}
