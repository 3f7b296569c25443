/*
 * Handles clicks for several controls of the page grid screen, with the action chosen by the id
 * byte. Ids 0 and 1 close the screen, 2 toggles select-all, and 3 and 4 turn the no-watermark flag
 * on and off. Any other id either starts a watermark job on the selected pages or returns those
 * pages as a result.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import kotlin.collections.IntIterator;
import android.view.View;

import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class PageGridClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; one instance is created for each control.
     */
    public final byte $id;
    public final PageGridActivity activity;

    public PageGridClickListener(PageGridActivity pageGridActivity, byte id) {
        this.$id = id;
        this.activity = pageGridActivity;
    }

    @Override
    public final void onClick(View view) {
        byte selector = this.$id;
        PageGridActivity pageGridActivity = this.activity;

        switch (selector) {
            case 0: {
                int i = PageGridActivity.STABLE;
                pageGridActivity.finish();
                return;
            }
            case 1: {
                int i = PageGridActivity.STABLE;
                pageGridActivity.finish();
                return;
            }
            case 2:
                int pageCount = pageGridActivity.pageCount;
                AbstractCollection selectedPages = pageGridActivity.selectedPages;

                // With zero pages the click does nothing.
                if (pageCount != 0) {
                    // When every page is already selected the selection is cleared; otherwise each
                    // index from 0 up to pageCount - 1 is added, e.g. pageCount 3 adds 0, 1 and 2.
                    if (selectedPages.size() == pageGridActivity.pageCount) {
                        selectedPages.clear();
                    } else {
                        IntIterator it = RangeUtils.until(0, pageGridActivity.pageCount).iterator();
                        while (it.hasNext()) {
                            selectedPages.add(Integer.valueOf(it.nextInt()));
                        }
                    }

                    PageGridAdapter adapter = pageGridActivity.adapter;
                    // An unset adapter is reported through ArgChecks.throwUninitialized before any
                    // selection is pushed to it.
                    if (adapter == null) {
                        ArgChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.setSelectedPages(CollectionHelpers.toList(selectedPages));
                    pageGridActivity.updateSelectionUi();
                }
                return;
            case 3:
                pageGridActivity.noWatermark = true;
                pageGridActivity.updateWatermarkUi();
                return;
            case 4:
                pageGridActivity.noWatermark = false;
                pageGridActivity.updateWatermarkUi();
                return;
            default: {
                int i = PageGridActivity.STABLE;
                PageGridActivity grid = this.activity;
                // In watermark mode the job starts only with a job, a PDF path, a non-empty
                // selection and no run in progress; setting processing first means further clicks
                // are ignored while it stays true.
                if (grid.isWatermarkMode()) {
                    PdfPageRenderer job = grid.job;
                    if (job != null) {
                        String str = grid.pdfPath;
                        if (str != null && !grid.processing && true ^ grid.selectedPages.isEmpty()) {
                            grid.processing = true;

                            List list = CollectionHelpers.toList(grid.selectedPages);
                            // The progress message is formatted with 0 and the number of selected
                            // pages.
                            String string = grid.getString(R.string.doksy_converting_pages, 0, list.size());
                            grid.showProgress(string);

                            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(grid), null, new PdfTaskCoroutine(grid, job, str, list, null), 3);
                        }
                    }
                } else {
                    // Otherwise a non-empty selection is sorted and shifted to 1-based numbers,
                    // e.g. {4, 0, 2} becomes [1, 3, 5], and returned under "result_pages" with
                    // result code -1 before the screen finishes; an empty selection does nothing.
                    if (!grid.selectedPages.isEmpty()) {
                        Iterable iterable = (Iterable) CollectionHelpers.sorted(grid.selectedPages);
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));

                        for (Number next : (Iterable<Number>) iterable) {
                            arrayList.add(Integer.valueOf(next.intValue() + 1));
                        }
                        int[] integers = CollectionHelpers.toIntArray(arrayList);

                        grid.setResult(-1, new Intent().putExtra("result_pages", integers));
                        grid.finish();
                    }
                }
                return;
            }
        }
    }
}
