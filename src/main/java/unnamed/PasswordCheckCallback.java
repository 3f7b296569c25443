package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ProtectionType;

import kotlinx.coroutines.Dispatchers;

/**
 * What the password sheet (InterstitialDisplay kind 5) does with the password the user confirmed:
 * an unprotected file is locked with it, a protected one unlocked (PdfLockContinuation kind 1 /
 * kind 0, off the main thread). On success LockToggleAction tells the user and hands the new path
 * to onComplete; on failure LockFailureAction tells the user.
 */
public final class PasswordCheckCallback implements Transform2 {
    public final AdContext activity;
    public final StateHolder stateHolder;
    public final Transform2 onComplete;
    public final DocModel model;
    public final ProtectionType type;

    public PasswordCheckCallback(AdContext activity, StateHolder stateHolder, Transform2 onComplete, DocModel model, ProtectionType type) {
        this.activity = activity;
        this.stateHolder = stateHolder;
        this.onComplete = onComplete;
        this.model = model;
        this.type = type;
    }

    @Override
    public Object invoke(Object password) {
        String passwordEntered = (String) password;
        boolean lock = this.type == ProtectionType.NOT_PROTECTED;
        // Nothing is shown while it runs; the finished flag needs no further step here.
        Transform2 onFinished = done -> kotlin.Unit.INSTANCE;
        LockToggleAction onDone = new LockToggleAction(this.onComplete, this.activity, lock, onFinished);
        LockFailureAction onFailed = new LockFailureAction(this.activity, lock, onFinished);
        String path = this.model.getPath();
        // The two constructors differ only in the order of path and activity: path first locks.
        PdfLockContinuation task = lock
                ? new PdfLockContinuation(path, this.activity, passwordEntered, this.model, this.stateHolder, onDone, onFailed, null)
                : new PdfLockContinuation(this.activity, path, passwordEntered, this.model, this.stateHolder, onDone, onFailed, null);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), task, 0);
        return kotlin.Unit.INSTANCE;
    }
}
