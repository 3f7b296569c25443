package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

/**
 * Confirmed page actions (kind 5: the scan editor deletes a page): the page leaves the session and
 * the strip; the editor closes when no page is left.
 */
public final class PageActionTask implements ResultProvider2 {
    public final ScanEditActivity activity;
    public final String pageId;
    public final byte kind;

    public PageActionTask(ScanEditActivity activity, String pageId, byte kind) {
        this.activity = activity;
        this.pageId = pageId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ScanEditActivity a = activity;
        int index = a.session.indexOfPath(pageId);
        if (index >= 0) {
            a.session.removePage(index);
            a.session.saveSession();
        }
        a.ids.remove(pageId);
        if (a.ids.isEmpty()) {
            a.finish();
            return kotlin.Unit.INSTANCE;
        }
        a.currentPosition = Math.min(a.currentPosition, a.ids.size() - 1);
        a.thumbAdapter.notifyDataSetChanged();
        a.updateNavigation();
        return kotlin.Unit.INSTANCE;
    }
}
