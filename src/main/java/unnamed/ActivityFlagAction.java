package unnamed;

/**
 * Kind 0: shows (true) or hides (false) the document viewer's progress overlay, e.g. while a
 * shared content URI is copied before the document can open.
 */
public final class ActivityFlagAction implements Runnable {
    public final boolean flag;
    public final DocViewerBaseActivity activity;
    public final byte kind;

    public ActivityFlagAction(boolean flag, DocViewerBaseActivity activity, byte kind) {
        this.flag = flag;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.setProgressText(flag ? "" : null);
    }
}
