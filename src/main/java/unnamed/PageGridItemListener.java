package unnamed;

import android.widget.Toast;

import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * PageGridActivity's callbacks, by kind. 0 (a Function1 of the tapped page index): toggles that
 * page in the selection and refreshes the grid and the selection bar. 1 (no argument): the
 * document could not be read, so the screen says so and closes.
 */
public final class PageGridItemListener implements kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function0 {
    public final PageGridActivity activity;
    public final byte kind;

    public PageGridItemListener(PageGridActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        PageGridActivity grid = this.activity;
        Integer index = Integer.valueOf(((Number) page).intValue());
        if (!grid.selectedPages.remove(index)) {
            grid.selectedPages.add(index);
        }
        grid.adapter.setSelectedPages(new java.util.ArrayList(grid.selectedPages));
        grid.updateSelectionUi();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        PageGridActivity grid = this.activity;
        grid.showProgress(null);
        Toast.makeText(grid, R.string.toast_file_open_error, Toast.LENGTH_SHORT).show();
        grid.finish();
        return kotlin.Unit.INSTANCE;
    }
}
