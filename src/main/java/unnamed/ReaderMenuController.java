package unnamed;

/**
 * The PDF reader's top menu as the editor sees it: the editor registers itself here, and when a
 * mode is started from a menu the reader's search row closes, so editing starts on a clear page.
 */
public final class ReaderMenuController {
    public final PdfReaderActivity activity;
    public PdfAnnotationController annotationController;

    public ReaderMenuController(PdfReaderActivity activity) {
        this.activity = activity;
    }

    public final void onMenuItemSelected() {
        PdfViewHolder binding = (PdfViewHolder) activity.getBinding();
        if (binding != null && binding.searchNavigationView.getVisibility() == 0) {
            AppUtils.hideKeyboard(binding.searchField);
            binding.searchNavigationView.setVisibility(8);
        }
    }
}
