/*
 * Runs one of several deferred actions on a document viewer activity, chosen by the action byte
 * fixed at construction. One Runnable class can therefore be posted for starting conversion,
 * toggling chrome visibility, toggling word flow, applying a pending page count and hiding the
 * overlay. The cases read and write the activity's flags and fields directly, so they take effect
 * wherever this runnable is run.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the switch branch in run; 1, 5, 6, 7, 8 and any value not listed all toggle chrome
     * visibility.
     */
    public final byte action;
    public final DocViewerBaseActivity activity;

    public DispatchRunnable2(DocViewerBaseActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte action = this.action;
        DocViewerBaseActivity docViewerBaseActivity = this.activity;
        switch (action) {
            case 0:
                // Marks the activity as ready first; a conversion that was already queued has its
                // flag cleared before it starts, so it starts once.
                docViewerBaseActivity.pendingConvert = true;
                if (docViewerBaseActivity.isConvertPending) {
                    docViewerBaseActivity.isConvertPending = false;
                    docViewerBaseActivity.startConversion();
                }
                break;
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
                // The first argument is the negation of the view model's full-screen flag; the
                // second is always false in this class.
                docViewerBaseActivity.animateChromeVisibility(!docViewerBaseActivity.getViewModel().isFullScreen, false);
                break;
            case 2:
                // Word flow is toggled before the pending page is applied.
                docViewerBaseActivity.toggleWordFlow();
                docViewerBaseActivity.applyPendingPage();
                break;
            case 3:
                // Starts a queued conversion like case 0 does, but without setting pendingConvert.
                if (docViewerBaseActivity.isConvertPending) {
                    docViewerBaseActivity.isConvertPending = false;
                    docViewerBaseActivity.startConversion();
                }
                break;
            case 4:
                // getAndSet reads the stored count and resets it to -1 in one atomic step, so a
                // second run finds -1 and does nothing. For example, a stored 12 becomes pageCount
                // 12; a stored 0 or -1 is ignored.
                int pending = docViewerBaseActivity.pendingPageIndex.getAndSet(-1);
                if (pending > 0) {
                    docViewerBaseActivity.pageCount = pending;
                    docViewerBaseActivity.updatePageChip();
                    docViewerBaseActivity.applyPendingPage();
                }
                break;
            case 9:
                // 0 is View.VISIBLE and 4 is View.INVISIBLE: a visible overlay is hidden but keeps
                // its layout space.
                if (((DocViewerBinding) docViewerBaseActivity.getBinding()).overlayView.getVisibility() == 0) {
                    ((DocViewerBinding) docViewerBaseActivity.getBinding()).overlayView.setVisibility(4);
                }
                break;
            default:
                docViewerBaseActivity.animateChromeVisibility(!docViewerBaseActivity.getViewModel().isFullScreen, false);
                break;
        }
    }
}
