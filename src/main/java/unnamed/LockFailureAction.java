package unnamed;

import arr.pdfreader.documentreader.util.enums.ToastType;

/**
 * The failure end of a single-file lock or unlock (PdfLockContinuation kinds 1 and 0): the user is
 * told the file could not be locked (or unlocked), and the finished callback gets false.
 */
public final class LockFailureAction implements Transform2 {
    public final AdContext activity;
    public final boolean lock;
    public final Transform2 onFinished;

    public LockFailureAction(AdContext activity, boolean lock, Transform2 onFinished) {
        this.activity = activity;
        this.lock = lock;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(Object error) {
        ToastType type = this.lock ? ToastType.FILE_LOCK_ERROR : ToastType.FILE_UNLOCK_ERROR;
        ViewUtils.runOnMainThread(this.activity, new ShareErrorEvent((byte) 1, type, false));
        this.onFinished.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
