/*
 * Lays PDF pages out along one scroll axis. The constructor reads each page size from PdfiumCore,
 * keeps the page with the largest a and the one with the largest b, then calls calculateLayout
 * with the view size. calculateLayout scales each page through PageSizeCalculator, optionally
 * gives each page its own spacing, and fills contentLength and pageOffsets at zoom 1; the
 * zoom-taking getters multiply these values. isHorizontal picks whether b or a counts as a page's
 * length, and a later call to calculateLayout rebuilds the scaled sizes, spacings and offsets.
 */
package unnamed;

import com.shockwave.pdfium.util.SizeF;
import com.github.barteksc.pdfviewer.util.PageSizeCalculator;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class PdfPageLayout {
    public static final Object LOCK = new Object();
    public final PdfiumCore pdfiumCore;
    public final boolean isHorizontal;
    public final int spacingPx;
    /**
     * When true, each page gets its own entry in pageSpacings in place of the fixed spacingPx gap.
     */
    public final boolean autoSpacing;
    public final boolean fitEachPage;
    public final FitPolicy fitPolicy;
    public int pageCount = 0;
    public final ArrayList<Size> pageSizes = new ArrayList<>();
    /**
     * Index-aligned with pageSizes; an entry is 0x0 when its source page has no positive size.
     */
    public final ArrayList<SizeF> scaledPageSizes = new ArrayList<>();
    public final SparseBooleanArray selectedPages = new SparseBooleanArray();
    public PdfDocument pdfDocument;

    public final ConcurrentHashMap pageCache = new ConcurrentHashMap<>();

    /**
     * Both start at 0x0 and are replaced only by a strictly larger dimension, so among equal pages
     * the first one found is kept.
     */
    public Size largestPageSize = new Size(0, 0);
    public Size tallestPageSize = new Size(0, 0);

    public SizeF verticalViewSize = new SizeF(0.0F, 0.0F);
    public SizeF horizontalViewSize = new SizeF(0.0F, 0.0F);
    /**
     * Start of each page along the axis at zoom 1, index-aligned with the pages.
     */
    public final ArrayList<Float> pageOffsets = new ArrayList<>();
    public final ArrayList<Float> pageSpacings = new ArrayList<>();
    public float contentLength = 0f;
    /**
     * Subtracted from the view's b dimension only for horizontal auto spacing, and it stays 0
     * unless assigned before calculateLayout runs.
     */
    public int padding;

    public PdfPageLayout(
        PdfiumCore pdfiumCore,
        PdfDocument pdfDocument,
        FitPolicy fitPolicy,
        Size size,
        boolean isHorizontal,
        int spacing,
        boolean autoSpacing,
        boolean fitEachPage
    ) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.fitPolicy = fitPolicy;
        this.isHorizontal = isHorizontal;
        spacingPx = spacing;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;
        pageCount = this.pdfiumCore.d(pdfDocument);
        for (int i = 0; i < pageCount; i++) {
            // checkPageIndex(i) returns i unchanged here because the loop stays within pageCount.
            Size size1 = this.pdfiumCore.g(this.pdfDocument, checkPageIndex(i));
            if (size1.a > largestPageSize.a) {
                largestPageSize = size1;
            }
            if (size1.b > tallestPageSize.b) {
                tallestPageSize = size1;
            }
            pageSizes.add(size1);
        }
        // Runs only after all page sizes are collected, because calculateLayout reads pageSizes
        // and both largest sizes.
        calculateLayout(size);
    }

    /**
     * Maps any out-of-range index to -1: with 3 pages, 2 stays 2 while 3 and -1 both give -1, and
     * callers test for a negative result.
     */
    public final int checkPageIndex(int index) {
        return ((index < 0) || (index >= pageCount)) ? -1 : index;
    }

    public final SizeF getCurrentViewSize() {
        return isHorizontal ? horizontalViewSize : verticalViewSize;
    }

    /**
     * Returns the page before the first one whose zoomed start, minus half its spacing, reaches
     * positionOffset; offset acts as the zoom. With starts 0, 110 and 220, spacingPx 10, zoom 1
     * and positionOffset 150, page 2 is first at 215, so page 1 is returned. If no page qualifies
     * the last page is returned, and 0 when there are no pages.
     */
    public final int findPageAtOffset(float positionOffset, float offset) {
        for (int i = 0; i < pageCount; i++) {
            float range = this.pageOffsets.get(i) * offset;
            float spacing = autoSpacing
                ? pageSpacings.get(i)
                : this.spacingPx;
            range -= spacing * offset / 2f;
            if (range >= positionOffset) return i - 1 >= 0 ? i - 1 : 0;
        }
        return pageCount - 1 >= 0 ? pageCount - 1 : 0;
    }

    /**
     * An invalid index yields length 0, because getPageSize returns a 0x0 size for it.
     */
    public final float getPageLength(float zoom, int index) {
        SizeF size = this.getPageSize(index);
        return (this.isHorizontal ? size.b : size.a) * zoom;
    }

    public final float getPageOffset(float zoom, int index) {
        if (this.checkPageIndex(index) < 0) return 0.0F;
        return this.pageOffsets.get(index) * zoom;
    }

    public final SizeF getPageSize(int index) {
        return this.checkPageIndex(index) < 0
            ? new SizeF(0.0F, 0.0F)
            : this.scaledPageSizes.get(index);
    }

    public final SizeF getScaledPageSize(float zoom, int positionOffset) {
        SizeF size = this.getPageSize(positionOffset);
        return new SizeF(size.a * zoom, size.b * zoom);
    }

    /**
     * Half the zoomed gap between view and page across the axis, using a when horizontal and b
     * otherwise: view a 1000, page a 800 and zoom 1.5 give 150. The result is negative when the
     * page is larger than the view.
     */
    public final float getPageCenterOffset(float zoom, int index) {
        SizeF currentViewSize = this.getCurrentViewSize();
        SizeF size = this.getPageSize(index);
        float length = (this.isHorizontal
            ? currentViewSize.a - size.a
            : currentViewSize.b - size.b) * zoom;
        return length / 2f;
    }

    public final void calculateLayout(Size size) {
        // Cleared first so that a repeated call rebuilds the list instead of appending to it.
        scaledPageSizes.clear();
        Size tallestPageSize = this.tallestPageSize;
        boolean fitEachPage = this.fitEachPage;
        FitPolicy fitPolicy = this.fitPolicy;
        Size largestPageSize = this.largestPageSize;
        PageSizeCalculator dimens = new PageSizeCalculator(
            fitPolicy,
            largestPageSize,
            tallestPageSize,
            size,
            fitEachPage
        );
        horizontalViewSize = (SizeF) dimens.f;
        verticalViewSize = (SizeF) dimens.g;
        for (Size pageSize : pageSizes) {
            Size viewSize = (Size) dimens.e;
            int width = pageSize.a;
            int height;
            SizeF pageSizeF;
            // Pages without a positive size get an empty scaled size.
            if (width > 0 && (height = pageSize.b) > 0) {
                boolean fitToView = dimens.c;
                float maxWidth = fitToView ? viewSize.a : width * dimens.a;
                float maxHeight = fitToView ? viewSize.b : height * dimens.b;
                // Ordinal 1 uses PageSizeCalculator.b with maxHeight, ordinal 2 uses PageSizeCalculator.a with both limits, and
                // any other ordinal uses PageSizeCalculator.c with maxWidth.
                int ordinal = ((FitPolicy) dimens.d).ordinal();
                pageSizeF = ordinal != 1
                    ? ordinal != 2 ? PageSizeCalculator.c(pageSize, maxWidth) : PageSizeCalculator.a(pageSize, maxWidth, maxHeight)
                    : PageSizeCalculator.b(pageSize, maxHeight);
            } else {
                pageSizeF = new SizeF(0.0F, 0.0F);
            }
            scaledPageSizes.add(pageSizeF);
        }
        // Each page's spacing is the view length left over beyond the page, never below 0, plus
        // spacingPx except after the last page: vertical view a 1080, page a 900 and spacingPx 10
        // give 190, or 180 for the last page.
        if (autoSpacing) {
            pageSpacings.clear();
            for (int index = 0; index < pageCount; index++) {
                SizeF scaledPageSize = scaledPageSizes.get(index);
                float viewLength = isHorizontal
                    ? size.b - padding
                    : size.a;
                float pageLength = isHorizontal
                    ? scaledPageSize.b
                    : scaledPageSize.a;
                float spacing = Math.max(0, viewLength - pageLength);
                // The last page gets no extra spacingPx because no page follows it.
                if (index < pageCount - 1) spacing += this.spacingPx;
                pageSpacings.add(spacing);
            }
        }
        // contentLength sums the page lengths plus either every auto spacing or spacingPx between
        // neighbouring pages: three pages of length 500 with spacingPx 10 give 1520.
        float length = 0;
        for (int i = 0; i < pageCount; i++) {
            SizeF size1 = scaledPageSizes.get(i);
            length += isHorizontal ? size1.b : size1.a;
            if (autoSpacing) length += pageSpacings.get(i);
            else if (i < pageCount - 1) length += this.spacingPx;
        }
        contentLength = length;
        pageOffsets.clear();
        float offset = 0;
        // Without auto spacing a page starts after all earlier pages and gaps, so lengths of 500
        // and spacingPx 10 give 0, 510 and 1020. With auto spacing each page starts after half its
        // own spacing and is followed by the other half, with the first page shifted back and the
        // last shifted forward by spacingPx/2. Two pages of length 900 with spacings 190 and 180
        // give starts of 90 and 1180.
        for (int index = 0; index < pageCount; index++) {
            SizeF size2 = scaledPageSizes.get(index);
            float pageLength = isHorizontal ? size2.b : size2.a;
            if (autoSpacing) {
                offset += pageSpacings.get(index) / 2f;
                if (index == 0) {
                    offset -= this.spacingPx / 2f;
                } else if (index == pageCount - 1) {
                    offset += this.spacingPx / 2f;
                }
                pageOffsets.add(offset);
                offset += pageLength + (pageSpacings.get(index) / 2f);
            } else {
                pageOffsets.add(offset);
                offset += this.spacingPx + pageLength;
            }
        }
    }
}
