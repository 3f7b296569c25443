/*
 * Drives five different RecyclerView lists from one adapter. Every callback switches on the kind
 * byte and casts the shared data object to the owner of that list. The count, view type, holder
 * creation and binding must therefore all agree on kind, or a cast fails at run time. For the two
 * scan lists the pages are followed by one trailing item, an add card or an add tile, which has
 * view type 1 while pages have type 0. Page bitmaps, cached sizes, the session and layout metrics
 * live on the owning activity, so the adapter reads them fresh on each bind.
 */
package unnamed;

import kotlin.math.MathKt;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects what this adapter shows: 0 filter tabs, 1 Go Pro slides, 2 onboarding pages,
    // 3 scan edit previews, anything else scan pages.
    public final byte kind;
    /**
     * Owner of the items, held by reference. Its runtime type must match kind: TabPagerController
     * for 0, AutoScrollHolder for 1, a List of OnboardingPage for 2, ScanEditActivity for 3 and
     * ScanPagesActivity otherwise. Changes in the owner show up on the next count or bind.
     */
    public final Object data;

    /**
     * Builds an onboarding adapter, kind 2, over the given list. The list is stored by reference,
     * so later changes to it are visible here.
     */
    public MultiTypeAdapter(List pages) {
        this.kind = (byte) 2;
        this.data = pages;
    }

    /**
     * Nothing checks that data fits kind, so a mismatched pair fails only when a callback first
     * casts data.
     */
    public MultiTypeAdapter(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * For kind 0 the holder is a FilterPageViewHolder, because that is the only holder type
     * onCreateViewHolder builds for that kind.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        byte b = this.kind;
        switch (b) {
            case 0:
                FilterPageViewHolder filterPageViewHolder = (FilterPageViewHolder) holder;
                // The inner document list is refreshed on attach only when that list has pending updates
                // returns true. For kind 0 the superclass hook is never called.
                if (((RecyclerView) filterPageViewHolder.binding.recycler).hasPendingAdapterUpdates()) {
                    filterPageViewHolder.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                super.onViewAttachedToWindow(holder);
                return;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        byte b = this.kind;
        switch (b) {
            case 0:
                FilterPageViewHolder filterPageViewHolder = (FilterPageViewHolder) holder;
                // Marks that this page holder no longer shows a tab. onBindViewHolder sets the
                // flag back to true when the holder is reused.
                filterPageViewHolder.isBound = false;
                return;
            default:
                super.onViewRecycled(holder);
                return;
        }
    }

    @Override
    public final int getItemCount() {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                // The page count is the controller's tab list size, read again on every call.
                return ((TabPagerController) obj).tabs.size();
            case 1:
                // Slides are repeated so the pager can keep scrolling; binding wraps the position.
                return ((List) ((AutoScrollHolder) obj).items).size() * 1000;
            case 2:
                return ((List) obj).size();
            case 3:
                ScanEditActivity scanEditActivity = (ScanEditActivity) obj;
                // The add card is counted only when the mode is not 2. For example, 3 page ids
                // give 4 items in mode 1 and 3 items in mode 2.
                return scanEditActivity.ids.size() + (scanEditActivity.getMode() != 2 ? 1 : 0);
            default:
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) obj;
                ScanSession scanSession = scanPagesActivity.session;
                // Before the session is set, the grid reports no items, so no bind can reach the
                // session checks below. Once it is set, an empty session still shows 1 item, the
                // add tile.
                if (scanSession != null) {
                    return scanSession.pages.size() + 1;
                }
                return 0;
        }
    }

    @Override
    public int getItemViewType(int i) {
        byte b = this.kind;
        Object obj = this.data;
        // Types matter only for the two scan lists. A position below the page or id count is a
        // page (0), and the position after it is the trailing card (1). Every other kind uses the
        // superclass, which returns 0.
        switch (b) {
            case 0:
                break;
            case 3:
                return i < ((ScanEditActivity) obj).ids.size() ? 0 : 1;
            case 4:
                ScanSession scanSession = ((ScanPagesActivity) obj).session;
                if (scanSession != null) {
                    return i < scanSession.pages.size() ? 0 : 1;
                }
                // Unlike getItemCount, a missing session here throws Kotlin's
                // uninitialized-property exception instead of yielding a default.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
                throw null;
        }
        return super.getItemViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0: {
                FilterPageViewHolder filterPageViewHolder = (FilterPageViewHolder) holder;
                TabPagerController tabPagerController = (TabPagerController) obj;
                OthersCategory othersCategory = (OthersCategory) tabPagerController.tabs.get(position);
                TabPagerController tabPagerController2 = filterPageViewHolder.controller;
                OthersCategory previousCategory = filterPageViewHolder.category;
                // A category key different from the one the holder last showed resets lastPosition
                // to -1, and the same key keeps it. A holder bound for the first time has no
                // category, so the key is compared with null and always resets.
                if (!othersCategory.getKey().equals(previousCategory != null ? previousCategory.getKey() : null)) {
                    filterPageViewHolder.lastPosition = -1;
                }
                filterPageViewHolder.category = othersCategory;
                // Finds the category's index in the holder's controller by matching keys, not
                // object identity. For example, tabs keyed A, B, C and key B give 1, and a key
                // found in no tab gives -1.
                Iterator it = tabPagerController2.tabs.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (((OthersCategory) it.next()).getKey().equals(othersCategory.getKey())) {
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        i = -1;
                        break;
                    }
                }
                filterPageViewHolder.tabIndex = i;
                filterPageViewHolder.isBound = true;
                // Only the page whose tab is the pager's current item lets its document list
                // animate on first show.
                boolean z = i == tabPagerController2.pager.getCurrentItem();
                DocumentListAdapter documentListAdapter = filterPageViewHolder.adapter;
                documentListAdapter.animateInitially = z;
                LayoutBinding layoutBinding = filterPageViewHolder.binding;
                // While the inner list is computing its layout, the update is posted to run later instead
                // of being applied during this bind.
                if (((RecyclerView) layoutBinding.recycler).isComputingLayout()) {
                    ((RecyclerView) layoutBinding.recycler).post(new DispatchRunnable3(filterPageViewHolder, (byte) 15));
                } else {
                    // Refreshes only the header row, passing the payload "ad" to the inner
                    // adapter. When the list has no header, indexOf returns -1 and nothing is
                    // notified.
                    int indexOf = documentListAdapter.getCurrentList().indexOf(HeaderItem.INSTANCE);
                    if (indexOf >= 0) {
                        documentListAdapter.notifyItemChanged(indexOf, "ad");
                    }
                }
                // Called only after category, tabIndex, isBound and animateInitially have been set
                // for this bind.
                filterPageViewHolder.refresh();
                return;
            }
            case 1: {
                GoProSlideViewHolder goProSlideViewHolder = (GoProSlideViewHolder) holder;
                List list = (List) ((AutoScrollHolder) obj).items;
                // Maps the repeated position back onto the real slides. With 3 slides, position
                // 1004 shows slide 1004 % 3 = 2. An empty slide list gives a count of 0, so no
                // bind reaches this modulo.
                SlideItem slideItem = (SlideItem) list.get(position % list.size());
                goProSlideViewHolder.imageView.setImageResource(slideItem.imageRes);
                goProSlideViewHolder.textView.setText(slideItem.title);
                return;
            }
            case 2: {
                OnboardingViewHolder onboardingViewHolder = (OnboardingViewHolder) holder;
                OnboardingPage onboardingPage = (OnboardingPage) ((List) obj).get(position);
                SpotLightLayoutBinding spotLightLayoutBinding = onboardingViewHolder.binding;
                ((ImageView) spotLightLayoutBinding.third).setImageResource(onboardingPage.imageRes);
                ((TextView) spotLightLayoutBinding.fourth).setText(onboardingPage.title);
                ((TextView) spotLightLayoutBinding.first).setText(onboardingPage.body);
                return;
            }
            case 3: {
                ScanEditActivity scanEditActivity = (ScanEditActivity) obj;
                // Only preview holders get per-page data. The trailing add card is left as built,
                // and an id that findPage cannot resolve leaves the holder's old content.
                if (holder instanceof ScanPreviewViewHolder) {
                    String str = (String) CollectionHelpers.getOrNull(position, scanEditActivity.ids);
                    if (str != null) {
                        ScanPage findPage = scanEditActivity.findPage(str);
                        if (findPage != null) {
                            FilterType filterType = findPage.filter;
                            String pageId = findPage.id;
                            String pageKey = ScanEditActivity.getPageTag(findPage);
                            ScanPreviewViewHolder scanPreviewViewHolder = (ScanPreviewViewHolder) holder;
                            LayoutBinding layoutBinding = scanPreviewViewHolder.binding;
                            FrameLayout frameLayout = (FrameLayout) layoutBinding.first;
                            ProgressBar progressBar = (ProgressBar) layoutBinding.fourth;
                            ImageView imageView = (ImageView) layoutBinding.second;
                            FrameLayout frameLayout2 = (FrameLayout) layoutBinding.fifth;
                            ImageView imageView2 = (ImageView) layoutBinding.third;
                            // Sum of the frame's start and end padding. It is subtracted from both
                            // the width and the height limits below.
                            int paddingStart = frameLayout.getPaddingStart() + frameLayout.getPaddingEnd();
                            // Caps the preview so that the image plus the frame padding fits
                            // inside pagesView, never below 1 px. For example, pagesView 1080 wide
                            // with 24 + 24 padding and a frame padding sum of 32 allows 1080 - 24
                            // - 24 - 32 = 1000.
                            imageView2.setMaxWidth(Math.max(1, ((ScanEditBinding) scanEditActivity.getBinding()).pagesView.getWidth()
                                    - ((ScanEditBinding) scanEditActivity.getBinding()).pagesView.getPaddingStart()
                                    - ((ScanEditBinding) scanEditActivity.getBinding()).pagesView.getPaddingEnd() - paddingStart));
                            // The height limit subtracts only the frame's horizontal padding sum
                            // from the pagesView height.
                            imageView2.setMaxHeight(Math.max(1, ((ScanEditBinding) scanEditActivity.getBinding()).pagesView.getHeight() - paddingStart));
                            // Tags the frame with the page tag, and passes the same tag to the
                            // load task started below.
                            frameLayout.setTag(pageKey);
                            imageView.setOnClickListener(new ClickHandler2(scanEditActivity, findPage, (byte) 24));
                            // The delete button is GONE in mode 2, the same mode in which
                            // getItemCount drops the add card, and VISIBLE otherwise.
                            imageView.setVisibility(scanEditActivity.getMode() != 2 ? 0 : 8);
                            // Filtered previews are cached under the source key, a pipe and the
                            // filter name, so one source keeps a separate bitmap for each filter.
                            String filteredKey = ScanEditActivity.getSourceKey(findPage) + "|" + filterType.name();
                            LruCache lruCache = scanEditActivity.filteredBitmapCache;
                            Bitmap bitmap = (Bitmap) lruCache.get(filteredKey);
                            // On a miss, only the ORIGINAL filter can reuse the unfiltered source
                            // bitmap. Any other filter gets null and goes on to the load.
                            if (bitmap == null) {
                                bitmap = filterType == FilterType.ORIGINAL ? (Bitmap) scanEditActivity.sourceBitmapCache.get(ScanEditActivity.getSourceKey(findPage)) : null;
                            }
                            // A cached bitmap is shown at once: the spinner is hidden, the frame
                            // is made visible, and no load task is started.
                            if (bitmap != null) {
                                scanPreviewViewHolder.boundId = pageId;
                                imageView2.setImageBitmap(bitmap);
                                progressBar.setVisibility(8);
                                frameLayout2.setVisibility(0);
                                return;
                            }
                            // Keep the current image on screen while the same page is reloaded.
                            boolean z = kotlin.jvm.internal.Intrinsics.areEqual(scanPreviewViewHolder.boundId, pageId) && frameLayout2.getVisibility() == 0 && imageView2.getDrawable() != null;
                            // boundId is set before the load starts, so it always names the page
                            // this holder now shows.
                            scanPreviewViewHolder.boundId = pageId;
                            if (!z) {
                                // INVISIBLE rather than GONE keeps the frame's space in the layout
                                // while the spinner shows.
                                frameLayout2.setVisibility(4);
                                progressBar.setVisibility(0);
                            }
                            // Starts the preview load on the activity's lifecycle scope, handing
                            // it the binding and page tag rather than the holder itself.
                            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(scanEditActivity), null, new PreviewLoadTask(scanEditActivity, findPage, layoutBinding, pageKey, null, (byte) 4), 3);
                        }
                    }
                }
                return;
            }
            default: {
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) obj;
                // Page holders get the page at this position. Any other holder is the add tile,
                // which only needs its height set.
                if (holder instanceof PageViewHolder) {
                    ScanSession scanSession = scanPagesActivity.session;
                    // Each read of the session in this branch is checked, and an unset session
                    // throws Kotlin's uninitialized-property exception.
                    if (scanSession == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
                        throw null;
                    }
                    ScanPage scanPage = (ScanPage) CollectionHelpers.getOrNull(position, scanSession.pages);
                    if (scanPage != null) {
                        // outputKey is used both as the Glide signature and as part of the
                        // size-cache key. A new output at the same path therefore reloads and is
                        // measured again.
                        String str = scanPage.outputKey;
                        LayoutBinding layoutBinding2 = ((PageViewHolder) holder).binding;
                        TextView textView = (TextView) layoutBinding2.third;
                        LinearLayout linearLayout = (LinearLayout) layoutBinding2.first;
                        FrameLayout frameLayout = (FrameLayout) layoutBinding2.second;
                        ImageView imageView = (ImageView) layoutBinding2.fourth;
                        // Page numbers are shown 1-based.
                        textView.setText(String.valueOf(position + 1));
                        ScanSession scanSession2 = scanPagesActivity.session;
                        if (scanSession2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                        // The value from getDefaultColumns becomes the card padding on all four
                        // sides when session margins are on, and 0 otherwise. The same value is
                        // the inset subtracted twice in the sizing below.
                        int defaultColumns = scanSession2.margins ? scanPagesActivity.getDefaultColumns() : 0;
                        frameLayout.setPadding(defaultColumns, defaultColumns, defaultColumns, defaultColumns);
                        // A path is used only when output is set and the page reports it valid.
                        // Otherwise the image view is cleared further down.
                        String path = scanPage.output != null && scanPage.isOutputValid() ? scanPage.output : null;
                        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                        // This cast needs the card's layout params to support margins.
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                        ScanSession scanSession3 = scanPagesActivity.session;
                        if (scanSession3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                        // In grid mode, a list width of 0 means the bind ran before layout. The
                        // first such bind posts a ResumeRunnable, and while closing stays true,
                        // later binds do not post again.
                        if (!scanSession3.continuous && ((ScanPagesBinding) scanPagesActivity.getBinding()).rvPages.getWidth() == 0 && !scanPagesActivity.closing) {
                            scanPagesActivity.closing = true;
                            ((ScanPagesBinding) scanPagesActivity.getBinding()).rvPages.post(new ResumeRunnable(scanPagesActivity, (byte) 5));
                        }
                        // Usable row width: the activity's item width minus the row's left and
                        // right padding.
                        int itemWidth = (scanPagesActivity.getItemWidth() - linearLayout.getPaddingLeft()) - linearLayout.getPaddingRight();
                        ScanSession scanSession4 = scanPagesActivity.session;
                        if (scanSession4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                        // In continuous mode, or when the row is too narrow to hold padding on
                        // both sides, the card fills the width with no vertical margins. The image
                        // fills the width with wrapped height.
                        if (scanSession4.continuous || itemWidth <= defaultColumns * 2) {
                            marginLayoutParams.width = -1;
                            marginLayoutParams.topMargin = 0;
                            marginLayoutParams.bottomMargin = 0;
                            layoutParams2.width = -1;
                            layoutParams2.height = -2;
                        } else {
                            // Grid cells use a 3:4 portrait slot whose height is four thirds of
                            // the width, at least 1. For example, width 300 gives height 400.
                            int i2 = (itemWidth * 4) / 3;
                            if (i2 < 1) {
                                i2 = 1;
                            }
                            // Room for the image inside the card padding. For example, width 300,
                            // height 400 and padding 10 leave 280 by 380.
                            int i3 = itemWidth - (defaultColumns * 2);
                            int i4 = i2 - (2 * defaultColumns);
                            // Image size in pixels, read from the file header once and cached per path and revision.
                            Pair2 pageDimensionsPx;
                            // A page without a usable path skips measuring, and its image fills
                            // the whole slot.
                            if (path != null) {
                                String sizeKey = MessageFormats.join(path, "|", str);
                                HashMap sizeCache = scanPagesActivity.pageCache;
                                pageDimensionsPx = (Pair2) sizeCache.get(sizeKey);
                                if (pageDimensionsPx == null) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // With inJustDecodeBounds set, decoding reads only the header
                                    // and fills outWidth and outHeight without allocating pixels.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(path, options);
                                    int outWidth = options.outWidth;
                                    // Only positive sizes are cached. A failed probe leaves the
                                    // pair null, so the image uses the full slot and the file is
                                    // probed again on the next bind.
                                    if (outWidth > 0 && options.outHeight > 0) {
                                        pageDimensionsPx = new Pair2(Integer.valueOf(outWidth), Integer.valueOf(options.outHeight));
                                        sizeCache.put(sizeKey, pageDimensionsPx);
                                    }
                                }
                            } else {
                                pageDimensionsPx = null;
                            }
                            // Fits the image inside the slot while keeping its aspect ratio. A
                            // 1000 by 2000 image in a 280 by 380 slot scales by min(0.28, 0.19) =
                            // 0.19.
                            float scaleFactor = pageDimensionsPx == null ? 0.0F
                                    : Math.min((float) i3 / ((Number) pageDimensionsPx.first).intValue(),
                                            (float) i4 / ((Number) pageDimensionsPx.second).intValue());
                            // Scaled sides are rounded and clamped between 1 and the slot size. In
                            // the example that gives 1000 * 0.19 = 190 wide, and the next line
                            // gives 2000 * 0.19 = 380 high.
                            int imageWidthPx = pageDimensionsPx != null ? DescriptorKind.coerceIn(MathKt.roundToInt(((Number) pageDimensionsPx.first).floatValue() * scaleFactor), 1, i3) : i3;
                            int imageHeightPx = pageDimensionsPx != null ? DescriptorKind.coerceIn(MathKt.roundToInt(((Number) pageDimensionsPx.second).floatValue() * scaleFactor), 1, i4) : i4;
                            layoutParams2.width = imageWidthPx;
                            layoutParams2.height = imageHeightPx;
                            // The card wraps the image width, so a narrow image does not stretch
                            // it.
                            marginLayoutParams.width = -2;
                            // Splits the leftover slot height into top and bottom margins, with
                            // any odd pixel going to the bottom. For example, slot 400, image 299
                            // and padding 10 leave 81, giving top 40 and bottom 41.
                            int i5 = i2 - (imageHeightPx + (2 * defaultColumns));
                            marginLayoutParams.topMargin = i5 / 2;
                            marginLayoutParams.bottomMargin = i5 - (i5 / 2);
                        }
                        // Setting the params again, even though only their fields changed, makes
                        // each view request a new layout.
                        imageView.setLayoutParams(layoutParams2);
                        frameLayout.setLayoutParams(marginLayoutParams);
                        if (path != null) {
                            RequestManager e2 = Glide.with(imageView);
                            File file = new File(path);
                            // Without an outputKey, the path itself becomes the cache signature.
                            if (str == null) {
                                str = path;
                            }
                            // The ObjectKey signature makes Glide treat a changed key as a new
                            // image even for the same file. override limits the decode target to
                            // 900 by 900 px.
                            e2.as(Drawable.class).load(file).signature(new ObjectKey(str)).override(900, 900).into(imageView);
                        } else {
                            // Clearing cancels any pending load and drops the old image, so a
                            // recycled holder does not show another page.
                            Glide.with(imageView).clear(imageView);
                        }
                        ((ImageView) layoutBinding2.fifth).setOnClickListener(new DispatchingClickListener2(holder, scanPagesActivity, this, (byte) 16));
                        linearLayout.setOnClickListener(new ClickHandler2(holder, scanPagesActivity, (byte) 27));
                        return;
                    }
                    return;
                } else {
                    // The add tile's height follows the page slots: a fixed 120 dp in continuous
                    // mode, otherwise four thirds of one column's inner width.
                    View addTile = (ViewGroup) ((RecyclerViewHolder) holder).itemView.findViewById(R.id.addTile);
                    int gridSpan = ScanPagesActivity.DEFAULT_VALUE;
                    int width = ((ScanPagesBinding) scanPagesActivity.getBinding()).rvPages.getWidth();
                    RecyclerView.LayoutManager layoutManager = ((ScanPagesBinding) scanPagesActivity.getBinding()).rvPages.getLayoutManager();
                    GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                    // Divides the list width by the grid's span count, and treats a non-grid
                    // layout manager or a span below 1 as one column. For example, 1080 px over 3
                    // spans gives 360.
                    int columnWidth = width / Math.max(1, gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1);
                    ViewGroup.LayoutParams layoutParams = addTile.getLayoutParams();
                    ScanSession scanSession = scanPagesActivity.session;
                    if (scanSession == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
                        throw null;
                    }
                    int tileHeight;
                    if (scanSession.continuous) {
                        // Converts 120 dp to pixels using the screen density. At density 2.75 that
                        // is 330.
                        tileHeight = MathKt.roundToInt(120.0F * scanPagesActivity.getResources().getDisplayMetrics().density);
                    } else {
                        // For example, a column of 360 with 10 px padding on each side gives (360
                        // - 20) * 4 / 3 = 453.
                        int scaledHeight = (columnWidth - holder.itemView.getPaddingLeft() - holder.itemView.getPaddingRight()) * 4 / 3;
                        tileHeight = scaledHeight >= 1 ? scaledHeight : 1;
                    }
                    layoutParams.height = tileHeight;
                    addTile.setLayoutParams(layoutParams);
                    return;
                }
            }
        }
    }

    /**
     * Inflates the layout for the kind and looks up each required child view. If one is missing,
     * its resource name goes to ErrorReporter and null is returned instead of a holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0: {
                TabPagerController tabPagerController = (TabPagerController) obj;
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_doksy_filter_page, viewGroup, false);
                // i2 always holds the id currently being looked up, so the single report after the
                // nested checks names the view that was missing.
                int i2 = R.id.emptyState;
                FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.emptyState, inflate);
                if (frameLayout != null) {
                    i2 = R.id.loadingView;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) AppUtils3.findViewInChildren(R.id.loadingView, inflate);
                    if (circularProgressIndicator != null) {
                        i2 = R.id.recentlyAdded;
                        View recentlyAddedView = AppUtils3.findViewInChildren(R.id.recentlyAdded, inflate);
                        if (recentlyAddedView != null) {
                            int i3 = R.id.card;
                            LinearLayout linearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.card, recentlyAddedView);
                            if (linearLayout == null) {
                                ErrorReporter.report("Missing required view with ID: ".concat(recentlyAddedView.getResources().getResourceName(i3)));
                                return null;
                            }
                            i3 = R.id.tvNewCount;
                            TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.tvNewCount, recentlyAddedView);
                            if (textView == null) {
                                ErrorReporter.report("Missing required view with ID: ".concat(recentlyAddedView.getResources().getResourceName(i3)));
                                return null;
                            }
                            SlideThumbBinding slideThumbBinding = new SlideThumbBinding((FrameLayout) recentlyAddedView, linearLayout, textView, (byte) 0);
                            i2 = R.id.rvDocs;
                            RecyclerView recyclerView = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvDocs, inflate);
                            if (recyclerView != null) {
                                LayoutBinding layoutBinding = new LayoutBinding((LinearLayout) inflate, frameLayout, circularProgressIndicator, slideThumbBinding, recyclerView, (byte) 1);
                                FilterPageViewHolder filterPageViewHolder = new FilterPageViewHolder(tabPagerController, layoutBinding);
                                // Each new page holder is added to the controller's pagePool, so
                                // the controller keeps a reference to every holder this adapter
                                // creates.
                                tabPagerController.pagePool.add(filterPageViewHolder);
                                return filterPageViewHolder;
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                // Leaves the switch and ends at the final return of null.
                break;
            }
            case 1: {
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gopro_slide, viewGroup, false);
                // Slides look up no child views here, so this branch always returns a holder.
                return new GoProSlideViewHolder(inflate2);
            }
            case 2: {
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_doksy_onboarding_page, viewGroup, false);
                int i6 = R.id.ivArt;
                ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.ivArt, inflate3);
                if (imageView != null) {
                    i6 = R.id.tvBody;
                    TextView textView2 = (TextView) AppUtils3.findViewInChildren(R.id.tvBody, inflate3);
                    if (textView2 != null) {
                        i6 = R.id.tvTitle;
                        TextView textView3 = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, inflate3);
                        if (textView3 != null) {
                            return new OnboardingViewHolder(new SpotLightLayoutBinding((LinearLayout) inflate3, imageView, textView2, textView3, (byte) 1));
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i6)));
                return null;
            }
            case 3: {
                ScanEditActivity scanEditActivity = (ScanEditActivity) obj;
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                RecyclerView.ViewHolder headerViewHolder;
                // Type 0 builds a page preview and any other type builds the add card, matching
                // what getItemViewType returns.
                if (i == 0) {
                    View inflate = from.inflate(R.layout.item_scan_preview, viewGroup, false);
                    int i2 = R.id.ivDelete;
                    ImageView imageView = (ImageView) AppUtils3.findViewInChildren(R.id.ivDelete, inflate);
                    if (imageView == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                        return null;
                    }
                    i2 = R.id.ivPage;
                    ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.ivPage, inflate);
                    if (imageView2 == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                        return null;
                    }
                    i2 = R.id.loading;
                    ProgressBar progressBar = (ProgressBar) AppUtils3.findViewInChildren(R.id.loading, inflate);
                    if (progressBar == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                        return null;
                    }
                    i2 = R.id.pageFrame;
                    FrameLayout frameLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.pageFrame, inflate);
                    if (frameLayout == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                        return null;
                    }
                    headerViewHolder = new ScanPreviewViewHolder(new LayoutBinding((FrameLayout) inflate, imageView, imageView2, progressBar, frameLayout, (byte) 4));
                } else {
                    View inflate2 = from.inflate(R.layout.item_scan_add_card, viewGroup, false);
                    int i3 = R.id.addCard;
                    // addCard is only checked to exist. The click listeners go on the take-photo
                    // and import buttons.
                    if ((LinearLayout) AppUtils3.findViewInChildren(R.id.addCard, inflate2) == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                        return null;
                    }
                    i3 = R.id.btnImport;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnImport, inflate2);
                    if (linearLayout2 == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                        return null;
                    }
                    i3 = R.id.btnTakePhoto;
                    LinearLayout linearLayout3 = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnTakePhoto, inflate2);
                    if (linearLayout3 == null) {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                        return null;
                    }
                    headerViewHolder = new HeaderViewHolder((FrameLayout) inflate2);
                    linearLayout3.setOnClickListener(new ScanEditClickListener(scanEditActivity, (byte) 16));
                    linearLayout2.setOnClickListener(new ScanEditClickListener(scanEditActivity, (byte) 17));
                }
                View view = headerViewHolder.itemView;
                // Each item takes the parent's inner width, so one item fills the list. For
                // example, 1080 - 24 - 24 = 1032. A width of 0 or less, as in a parent not yet
                // laid out, falls back to MATCH_PARENT.
                int width = viewGroup.getWidth() - viewGroup.getPaddingStart();
                int paddingEnd = width - viewGroup.getPaddingEnd();
                if (paddingEnd <= 0) {
                    paddingEnd = -1;
                }
                view.setLayoutParams(new RecyclerView.LayoutParams(paddingEnd, -1));
                return headerViewHolder;
            }
            default: {
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) obj;
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Starts as null, so a failed lookup in either branch ends at the return below
                // with no holder.
                RecyclerView.ViewHolder recyclerViewHolder = null;
                if (i == 0) {
                    View inflate4 = from.inflate(R.layout.item_scan_page, viewGroup, false);
                    int i7 = R.id.ivPage;
                    ImageView imageView2 = (ImageView) AppUtils3.findViewInChildren(R.id.ivPage, inflate4);
                    if (imageView2 != null) {
                        i7 = R.id.ivRemove;
                        ImageView imageView3 = (ImageView) AppUtils3.findViewInChildren(R.id.ivRemove, inflate4);
                        if (imageView3 != null) {
                            i7 = R.id.pageCard;
                            FrameLayout frameLayout2 = (FrameLayout) AppUtils3.findViewInChildren(R.id.pageCard, inflate4);
                            if (frameLayout2 != null) {
                                i7 = R.id.tvNumber;
                                TextView textView4 = (TextView) AppUtils3.findViewInChildren(R.id.tvNumber, inflate4);
                                if (textView4 != null) {
                                    LayoutBinding layoutBinding2 = new LayoutBinding((LinearLayout) inflate4, imageView2, imageView3, frameLayout2, textView4, (byte) 3);
                                    return new PageViewHolder(layoutBinding2);
                                }
                            }
                        }
                    }
                    // After this report, control falls through and null is returned.
                    ErrorReporter.report("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i7)));
                } else {
                    View inflate5 = from.inflate(R.layout.item_scan_add_pages, viewGroup, false);
                    int i8 = R.id.addTile;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtils3.findViewInChildren(R.id.addTile, inflate5);
                    if (linearLayout2 != null) {
                        recyclerViewHolder = new RecyclerViewHolder((FrameLayout) inflate5);
                        linearLayout2.setOnClickListener(new ScanPagesClickListener(scanPagesActivity, (byte) 6));
                    } else {
                        ErrorReporter.report("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i8)));
                    }
                }
                return recyclerViewHolder;
            }
        }
        // Reached only when the filter page layout is missing a required view.
        return null;
    }
}
